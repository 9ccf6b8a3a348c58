/*
 * Shortcut strings carried by launcher shortcuts and notifications, matched in
 * MainActivity.shortcutAction.
 */
package com.norvator.ultra

enum class ShortcutAction(val value: String) {
    DATA_USAGE("data_usage"),
    ADD_ON("add_on"),
    MY_PLAN("my_plan"),
    REFER_FRIEND("refer_friend"),
    AUTO_RECHARGE("auto_recharge")
}
