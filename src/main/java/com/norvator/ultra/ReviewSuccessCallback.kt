/*
 * Callback for a successful review result that only logs a warning-level message.
 */
package com.norvator.ultra

import timber.log.Timber

internal object ReviewSuccessCallback: (Void?) -> Unit {
    override fun invoke(result: Void?) {
        Timber.w("^^ review success")
    }
}
