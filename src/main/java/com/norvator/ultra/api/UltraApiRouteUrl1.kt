/*
 * Declares an internal singleton function object whose invoke takes no arguments and does nothing.
 */
package com.norvator.ultra.api

internal object UltraApiRouteUrl1 : () -> Unit {
        override fun invoke() {
        }

}
