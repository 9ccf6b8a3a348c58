/*
 * Lists the four bottom tabs; each maps to its analytics destination and its menu item id, and
 * MainActivity uses getTabId to match menu clicks back to a tab.
 */
package com.norvator.ultra

import androidx.annotation.IdRes
import com.norvator.ultra.tracking.EventPropertyValue

enum class SelectedTab {
    DASHBOARD,
    MANAGE_PLAN,
    CUSTOMIZE_PLAN,
    SETTINGS;

    val analyticsDestination: EventPropertyValue
        get() {
            return when (this) {
                DASHBOARD -> EventPropertyValue.dashboard
                MANAGE_PLAN -> EventPropertyValue.myPlan
                CUSTOMIZE_PLAN -> EventPropertyValue.balances
                SETTINGS -> EventPropertyValue.account
            }
        }

    /**
     * Must match the ids of the bottom navigation menu items.
     */
    @IdRes
    fun getTabId(): Int {
        return when (this) {
            DASHBOARD -> R.id.navigation_dashboard
            MANAGE_PLAN -> R.id.navigation_plan
            CUSTOMIZE_PLAN -> R.id.navigation_customize
            SETTINGS -> R.id.navigation_settings
        }
    }
}
