/*
 * Function object that forwards each pressed button id unchanged to the wrapped callback.
 */
package com.norvator.ultra.fragments.dashboard

class PurpleModalListener(private val onButtonPressed: (Int) -> Unit) : (Int) -> Unit {
    override fun invoke(buttonId: Int) {
        onButtonPressed(buttonId)
    }
}
