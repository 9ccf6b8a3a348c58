/*
 * Mutable holder for dashboard balance text. Seven lateinit fields must be assigned before they
 * are read, while the LTE fields start as empty strings and planCredit starts as null.
 */
package com.norvator.ultra.viewmodels.dashboard

import android.text.SpannableStringBuilder

class DashboardBalancesModel {

    /**
     * True only when all seven lateinit fields have been assigned, so callers can check this
     * before reading them, since reading an unassigned one throws. The globe, LTE, footnote and
     * planCredit fields are not checked.
     */
    fun isFullyLoaded(): Boolean {
        return this::remainingData.isInitialized &&
                this::remainingTether4G.isInitialized &&
                this::hotspotUsage.isInitialized &&
                this::hotspotUsagePercent.isInitialized &&
                this::remainingWallet.isInitialized &&
                this::remainingCredit.isInitialized &&
                this::remainingRoaming.isInitialized
    }

    var globe = false

    lateinit var remainingData: String
    lateinit var remainingTether4G: String
    lateinit var hotspotUsage: String
    lateinit var hotspotUsagePercent: String
    var lteUsage: String = ""
    var lteUsagePercent: String = ""
    var lteDataUsageFootnote: String = ""
    var planCredit: String? = null
    lateinit var remainingCredit: SpannableStringBuilder
    lateinit var remainingRoaming: SpannableStringBuilder
    lateinit var remainingWallet: SpannableStringBuilder
}
