/*
 * Drops the server message from a push-token registration result and forwards only the success
 * flag.
 */
package com.norvator.ultra.viewmodels.data

internal class RegisterPushTokenCallback internal constructor(private val completion: Function1<Boolean, Unit>) : Function2<Boolean, String, Unit> {
    override fun invoke(success: Boolean, message: String) {
        completion(success)
    }

}
