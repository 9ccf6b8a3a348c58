/*
 * Models login outcomes as a sealed set of five subclasses, each carrying an optional rc code and
 * optional message.
 */
package com.norvator.ultra.viewmodels

sealed class LoginState (
    val rc: Int?,
    val message: String?
) {
    class CLEAR(rc: Int?, message: String?): LoginState(rc, message)
    class WARNING(rc: Int?, message: String?): LoginState(rc, message)
    class ERROR(rc: Int?, message: String?): LoginState(rc, message)
    class BLOCKED(rc: Int?, message: String?): LoginState(rc, message)
    class FILTERED(rc: Int?, message: String?): LoginState(rc, message)
}
