package com.norvator.ultra.model

const val MB250 = "250MB"
const val PLAN16CM="7000056"
const val PLAN16CMTITLE="Talk & SMS Only"


/**
 * Inserting at index size places e at the end, the same as add(e).
 */
fun <T> ArrayList<T>.append(e: T) {
    val idx = this.size
    this.add(idx, e)
}

const val bestRate = "The Best INTL Rates Worldwide"
const val unlimitedIntlCalling ="Unlimited Talk to 80+ INTL Destinations"

const val unlimitedNationwide = "Unlimited Nationwide Talk & Global Text"

/**
 * The dollar sign stays literal because % cannot start a Kotlin template.
 */
const val intlCallMontlhlyCredit = "$%s INTL Call Credit Per Month"
const val unlimitedPlan = "Unlimited Nationwide Talk & Global Text"
/**
 * Uses %d, so the argument must be an integer type.
 */
const val intl1TimeRoamingCreditTemplate = "$%d 1-time INTL Roaming Credit"
const val unlimitedDataDisclaimerTemplate = "For unlimited data subscribers, data speeds slow after %s for remainder of 30-day cycle. Detectable video may typically stream at DVD quality or Standard Definition."
const val dataLteSpeedsTemplatePrefix="Unlimited Data with "
const val upToDataTemplate =" up to %s"
const val freeHotSpot = "Free Mobile Hotspot"
const val dataLteSpeedsTemplate="%s at 5G • 4G LTE speeds"
