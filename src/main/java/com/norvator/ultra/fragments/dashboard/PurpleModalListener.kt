package com.norvator.ultra.fragments.dashboard

/**
 * Passes the pressed button's integer to the supplied callback unchanged.
 */
class PurpleModalListener(private val onButtonPressed: (Int) -> Unit) : (Int) -> Unit {
    override fun invoke(integer: Int) {
        onButtonPressed(integer)
    }
}
