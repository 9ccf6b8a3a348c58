/*
 * Lists the first path segments an applink may start with and maps a raw segment to one of them.
 */
package com.norvator.ultra.misc

/**
 * Define core applink domain.
 */
enum class ApplinksRoot(val root: String) {
    token("t"),
    account("account"),
    plan("plan"),
    auto("auto"),
    recharge("recharge"),
    undefined("undefined");
    companion object {
        /**
         * Exact match after trimming trailing whitespace only; anything else gives undefined.
         */
        fun from(rawValue: String): ApplinksRoot {
            val root = values().firstOrNull { it.root == rawValue.trimEnd() }
            return root ?: undefined
        }
    }
}
