/*
 * Mutable holder for dashboard add-on state: a raw string, an array of entries, and per-kind
 * flags, all starting empty or false.
 */
package com.norvator.ultra.viewmodels.dashboard

class DashboardAddonsModel {

    var isFullyLoaded = false
    var addOnsString: String? = null
    var addOnsArray = arrayOf<String>()
    var haveAddOns = false
    var haveDataAddOn = false
    var haveCreditAddOn = false
    var haveRoamingAddOn = false
    var haveGlobeAddOn = false
}
