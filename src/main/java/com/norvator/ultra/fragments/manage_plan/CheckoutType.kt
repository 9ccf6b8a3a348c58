/*
 * Lists the checkout kinds, each tied to a fixed integer code.
 */
package com.norvator.ultra.fragments.manage_plan

enum class CheckoutType(val value: Int) {

    PLAN(0),
    TOP_UP(1),
    RECHARGE(2),
    FLEX_PLAN_CREDITS(3);

    companion object {
        private val map = values().associateBy { it.value }
        /**
         * Unknown codes throw; for example, 4 raises IllegalArgumentException.
         */
        fun fromInt(type: Int) = map[type] ?: throw IllegalArgumentException()
    }
}
