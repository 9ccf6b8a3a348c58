/*
 * Turns a deep link, split into path segments, into the tab to open, the screens to push below it,
 * an optional token and query params; it can also be built from a DeepLinkState or from a bare
 * tab. The main constructor takes out a leading "t"/token pair and lets redirectIfAny rewrite
 * short applinks into the "account" form. It then picks the tab from the first segment after the
 * root and maps every later segment to a UniveralLinkPath. Callers then ask getNavDirection for
 * the screen to push, or isChangePassword when only a token arrived.
 */
package com.norvator.ultra.misc

import androidx.navigation.NavDirections

import com.norvator.ultra.SelectedTab
import com.norvator.ultra.viewmodels.DeepLinkState

import java.util.Locale

/**
 * Params key that marks a rewritten recharge applink; UniveralLinkPath.Checkout reads the same
 * "item" key.
 */
private const val kItem = "item"
/**
 * Index of the root segment within the path list.
 */
private const val rootPos = 0

class AppPathComponents {
    
    /**
     * Set to DASHBOARD by the main constructor, which every other constructor runs first.
     */
    var tab: SelectedTab
    /**
     * Segments after the root; null when the path has fewer than two segments, so nothing is
     * pushed.
     */
    var screens: List<UniveralLinkPath>? = null
    var token: String? = null
    var params: HashMap<String, String>? = null

    
    constructor(pathComponents: List<String>, params: HashMap<String, String>? = null) {
        tab = SelectedTab.DASHBOARD
        val components = pathComponents.toMutableList()
        
        // For ["t", token, ...] the token is removed and the rest, often empty, is handled as a
        // normal path; a lone ["t"] is left alone, becomes ["account","t"] and yields screens
        // [Undefined].
        if (pathComponents.isNotEmpty() && pathComponents[0].compareTo(ApplinksRoot.token.root) == 0 && pathComponents.size >= 2) {
            token = components[1]
            components.removeFirst()
            token = components.removeFirst()
        }
        
        // A null params argument becomes an empty map, so this.params is never null after this
        // constructor.
        val pair = redirectIfAny(components, params ?: HashMap())
        this.params = pair.second
        val compiledComponents = pair.first
        
        // With only a root segment, or none, tab stays DASHBOARD and screens stays null.
        if (compiledComponents.size < 2) {
            screens = null
            return
        }
        
        if (1 < compiledComponents.size) {
            // Only the lowercased first segment after the root picks the tab; Checkout, Support,
            // Undefined and other unlisted values fall to DASHBOARD, e.g. "recharge" →
            // ["account","checkout"] → Checkout → DASHBOARD.
            when (UniveralLinkPath.from(compiledComponents[1].lowercase(Locale.getDefault()))) {
                UniveralLinkPath.Summary -> this.tab = SelectedTab.DASHBOARD
                // All top-up paths open the Customize Plan tab
                UniveralLinkPath.Data -> this.tab = SelectedTab.CUSTOMIZE_PLAN
                UniveralLinkPath.Intl -> this.tab = SelectedTab.CUSTOMIZE_PLAN
                UniveralLinkPath.Roam -> this.tab = SelectedTab.CUSTOMIZE_PLAN
                UniveralLinkPath.Wallet -> this.tab = SelectedTab.CUSTOMIZE_PLAN
             
                UniveralLinkPath.Balances -> this.tab = SelectedTab.CUSTOMIZE_PLAN
                UniveralLinkPath.Billing -> this.tab = SelectedTab.SETTINGS
                UniveralLinkPath.ReferFriend -> this.tab = SelectedTab.SETTINGS
                UniveralLinkPath.WifiCalling -> this.tab = SelectedTab.SETTINGS
                UniveralLinkPath.Preferences -> this.tab = SelectedTab.SETTINGS
                UniveralLinkPath.Password -> this.tab = SelectedTab.SETTINGS
                UniveralLinkPath.Info -> this.tab = SelectedTab.SETTINGS
                UniveralLinkPath.Replacement -> this.tab = SelectedTab.SETTINGS
                UniveralLinkPath.Activation -> this.tab = SelectedTab.SETTINGS
                UniveralLinkPath.AutoRecharge -> this.tab = SelectedTab.SETTINGS
                UniveralLinkPath.Transactions -> this.tab = SelectedTab.SETTINGS
                UniveralLinkPath.Calls -> this.tab = SelectedTab.SETTINGS
                UniveralLinkPath.Plan -> tab = SelectedTab.MANAGE_PLAN
                else -> this.tab = SelectedTab.DASHBOARD
            }
        }
        
        val size = compiledComponents.size
        if (size > 1 ) {
            // Every segment after the root becomes a screen, not lowercased;
            // ["account","billing","x"] gives [Billing, Undefined], and getNavDirection then
            // returns null because it uses the last one.
            val subList = compiledComponents.subList(1, size)
            screens = subList.map { UniveralLinkPath.from(it) }
        }
    }
    
    /**
     * The empty-path call leaves params an empty map and screens null; PLANS, ACCOUNT and RAF set
     * only the tab, so getNavDirection returns null for them.
     */
    constructor(deeplinkState: DeepLinkState) : this(emptyList()) {
        val root = ApplinksRoot.account
        
        when (deeplinkState) {
            DeepLinkState.DATA -> {
                tab = SelectedTab.CUSTOMIZE_PLAN
                screens = listOf(UniveralLinkPath.Data)
            }
            DeepLinkState.PLANS -> {
                tab = SelectedTab.MANAGE_PLAN
            }
            DeepLinkState.AUTO -> {
                tab = SelectedTab.SETTINGS
                screens = listOf(UniveralLinkPath.AutoRecharge)
            }
            DeepLinkState.PAYMENT_METHOD -> {
                tab = SelectedTab.SETTINGS
                screens = listOf(UniveralLinkPath.Billing)
            }
            DeepLinkState.SUMMARY -> {
                tab = SelectedTab.DASHBOARD
                screens = listOf(UniveralLinkPath.Summary)
            }
            DeepLinkState.TRANSACTION_HISTORY -> {
                tab = SelectedTab.SETTINGS
                screens = listOf(UniveralLinkPath.Transactions)
            }
            DeepLinkState.ACCOUNT -> {
                tab = SelectedTab.SETTINGS
            }
            DeepLinkState.SUPPORT -> {
                tab = SelectedTab.SETTINGS
                screens = listOf(UniveralLinkPath.Support)
            }
            DeepLinkState.RAF -> {
                tab = SelectedTab.SETTINGS
            }
            else -> {
                tab = SelectedTab.DASHBOARD
            }
        }
    }
    
    /**
     * Screens stay null, so this only selects a tab.
     */
    constructor(tab: SelectedTab) : this(emptyList()) {
        this.tab = tab
    }
    
    /**
     * True when a "t/<token>" link carried nothing after the token, e.g. ["t","abc"].
     */
    fun isChangePassword(): Boolean {
        return token != null && screens == null
    }
    
    /**
     * Only the deepest screen decides the action; it receives this object so Checkout can check
     * params.
     */
    fun getNavDirection(): NavDirections? {
        if (screens == null) return null
        
        val path = screens?.lastOrNull() ?: return null
        
        return path.getNavDirection(this)
    }
    
    /**
     * Changes the list in place and may add to the given map; the pair returned holds that same
     * list and either params or a new map.
     */
    private fun redirectIfAny(pathComponents: MutableList<String>, params: HashMap<String, String>? = null): Pair<MutableList<String>, HashMap<String, String>?> {
        // An empty path is returned unchanged.
        if (pathComponents.isEmpty()) return Pair(pathComponents, params)
        
        val head = pathComponents[rootPos]
        
        // Here we convert an applink to an internal deeplink which is a
        // path split in an array
        //    e.g: the applink "auto" becomes the internal deep link: ["account", "auto-recharge"]
        // and the applink "recharge" becomes: ["account", "checkout"], [["item": "recharge"]]
        if (head == ApplinksRoot.account.root) return Pair(pathComponents, params)
        
        val out = params ?: hashMapOf()
        
        when (head) {
            ApplinksRoot.auto.root -> {
                pathComponents[rootPos] = ApplinksRoot.account.root
                pathComponents.add(UniveralLinkPath.AutoRecharge.path)
            }
            ApplinksRoot.recharge.root -> {
                pathComponents[rootPos] = ApplinksRoot.account.root
                pathComponents.add(UniveralLinkPath.Checkout.path)
                out[kItem] = ApplinksRoot.recharge.root
            }
            else -> {
                // Any other root, e.g. "billing", becomes ["account","billing"], so it turns into
                // the screen after the root.
                pathComponents.add(rootPos, ApplinksRoot.account.root)
            }
        }
        
        return Pair(pathComponents, out)
    }
}
