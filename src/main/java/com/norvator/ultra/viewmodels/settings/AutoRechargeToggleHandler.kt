/*
 * Forwards each Boolean result, together with the isAuto flag fixed at construction, to the
 * optional completion; a null completion makes the call do nothing.
 */
package com.norvator.ultra.viewmodels.settings

class AutoRechargeToggleHandler(
    private val completion: ((Boolean, Boolean) -> Unit)?,
    private val isAuto: Boolean
) {

    operator fun invoke(result: Boolean) {
        completion?.invoke(result, isAuto)
    }
}
