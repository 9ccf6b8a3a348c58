/*
 * Names the path segments a deep link can carry after its root and turns one segment into a
 * navigation action. AppPathComponents maps each segment with from and calls getNavDirection on
 * its last screen. It passes itself so that Checkout can read the request params. Segments without
 * an action here yield null, and the caller then only switches tabs.
 */
package com.norvator.ultra.misc

import androidx.navigation.NavDirections

import com.norvator.ultra.fragments.customize.CustomizePlanFragmentDirections
import com.norvator.ultra.fragments.dashboard.DashboardFragmentDirections
import com.norvator.ultra.fragments.manage_plan.CheckoutType
import com.norvator.ultra.fragments.settings.SettingsFragmentDirections
import com.norvator.ultra.viewmodels.customize_plan.AddOnType

/**
 * Set of defined keypaths for app components so that deep links can follow these key paths
 *  to redirect users to the matching component screen.
 */
enum class UniveralLinkPath(val path: String) {
    Account("account"),
    Summary("summary"),
    Plan("plan"),
    Balances("balances"),
    Data("data"),
    Intl("intl"),
    Roam("roam"),
    Wallet("wallet"),
    Billing("billing"),
    ReferFriend("refer-a-friend"),
    WifiCalling("wifi-calling"),
    Preferences("preferences"),
    Password("password"),
    Info("info"),
    Replacement("replacement"),
    Activation("activation"),
    AutoRecharge("auto-recharge"),
    Transactions("transactions"),
    Checkout("checkout"),
    Recharge("recharge"),
    Calls("calls"),
    Support("support"),
    /**
     * Returned by from for any unmatched segment; getNavDirection gives null for it.
     */
    Undefined("Undefined"),
    PLANS("plans"),
    MULTILINE("family"),
    RESET_PASSWORD("/t/");

    /**
     * Settings, customize-plan and dashboard actions are picked by the segment; the four top-up
     * segments share one action and differ only in the AddOnType value passed. Account, Summary,
     * Plan, Balances, Preferences, Support and the uppercase entries fall to null.
     */
    fun getNavDirection(appPath: AppPathComponents): NavDirections? {
        when (this) {
            UniveralLinkPath.Billing -> return SettingsFragmentDirections.actionAddPaymentFragment()
            UniveralLinkPath.ReferFriend -> return SettingsFragmentDirections.actionReferralWebViewFragment()
            UniveralLinkPath.WifiCalling -> return SettingsFragmentDirections.actionEditWiFiCallFragment()
            UniveralLinkPath.Info -> return SettingsFragmentDirections.editPersonalAction()
            UniveralLinkPath.Password -> return SettingsFragmentDirections.actionEditPasswordFragment()
            UniveralLinkPath.Replacement -> return SettingsFragmentDirections.actionReplacementSimOrderFragment()
            UniveralLinkPath.Activation -> return SettingsFragmentDirections.actionReplacementSimActivateFragment()
            UniveralLinkPath.AutoRecharge -> return SettingsFragmentDirections.actionEditAutoRechargeFragment()
            UniveralLinkPath.Transactions -> return SettingsFragmentDirections.actionBillingHistoryFragment()
            UniveralLinkPath.Data -> return CustomizePlanFragmentDirections.actionAddTopUpFragment(AddOnType.DATA.value)
            UniveralLinkPath.Intl -> return CustomizePlanFragmentDirections.actionAddTopUpFragment(AddOnType.CREDIT.value)
            UniveralLinkPath.Roam -> return CustomizePlanFragmentDirections.actionAddTopUpFragment(AddOnType.ROAMING.value)
            UniveralLinkPath.Wallet -> return CustomizePlanFragmentDirections.actionAddTopUpFragment(AddOnType.WALLET.value)
            UniveralLinkPath.Calls -> return SettingsFragmentDirections.actionIntlCallHistoryFragment()
            UniveralLinkPath.Recharge -> return DashboardFragmentDirections.actionRechargePlanFragment(CheckoutType.RECHARGE.value)
            // Checkout leads anywhere only when params hold item = recharge, which
            // AppPathComponents adds when rewriting a "recharge" applink; it then gives the same
            // action as Recharge.
            UniveralLinkPath.Checkout -> {
                if (appPath.params?.get("item") == ApplinksRoot.recharge.root) {
                    return DashboardFragmentDirections.actionRechargePlanFragment(CheckoutType.RECHARGE.value)
                }
                return null
            }
            else -> return null
        }
    }

    companion object {
        /**
         * Case-sensitive match after trimming trailing whitespace; "Billing" or "billing/" gives
         * Undefined, while "billing " gives Billing.
         */
        fun from(rawValue: String): UniveralLinkPath {
            val root = values().firstOrNull { it.path == rawValue.trimEnd() }
            return root ?: Undefined
        }
    }
}
