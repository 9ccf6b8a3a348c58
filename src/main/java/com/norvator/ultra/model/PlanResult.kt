package com.norvator.ultra.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.norvator.ultra.baseFiles.ui_utils.UltraHelper
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

@JsonClass(generateAdapter = true)
class PlanResult(
    var active: Int,
    var callAnywhere: Int,
    var classicMultimonth: Boolean,
    var displayName: String,
    var flex: Boolean,
    var id: String,
    var multimonth: Boolean,
    var offerName: String,
    var renewalPeriod: Int,
    var renewalPeriodUnit: String,
    var roamingCredit: Double,
    var roamingActivationCredit: Int?,
    var wholesaleType: String,
    var immediate: Boolean?,
    var isPausePlan: Boolean?,
) {
    var cost: CostDict? = null
    var data: DataDict? = null
    var isBulk: Boolean = false
    var isClassic: Boolean = false
    var isDataAvailable: Boolean = false
    var isRoamAvailable: Boolean = false
    var isUTalkAvailable: Boolean = false
    var isGlobeAvailable: Boolean = false
    var isCreditAvailable: Boolean = false
    var isWalletAvailable: Boolean = false
    var isPayGoDataPassAvailable: Boolean = false
    var isPayGoVoicePassAvailable: Boolean = false
    var isPayGoWalletAvailable: Boolean = false
    var isManagePlanAvailable: Boolean = false
    var isPayGo: Boolean = false

    var recurringDataAddOns: List<AddOn>? = null
    var recurringCreditAddOns: List<AddOn>? = null
    var recurringRoamingAddOns: List<AddOn>? = null
    var recurringGlobeAddOns: List<AddOn>? = null
    var recurringUtalkAddOns: List<AddOn>? = null

    // Convenience wrappers for recurring addons
    val utalkAddon: AddOn?
        get() = recurringUtalkAddOns?.takeIf { it.size > 0 }?.get(0)

    var dataAddOns: List<AddOn>? = null
    var creditAddOns: List<AddOn>? = null
    var roamingAddOns: List<AddOn>? = null
    var globeAddOns: List<AddOn>? = null
    var uTalkAddOns: List<AddOn>? = null
    var walletAddOns: List<AddOn>? = null
    var payGoVoicePassAddOns: List<AddOn>? = null
    var payGoWalletAddOns: List<AddOn>? = null

    val isMultimonthBulk: Boolean
        get() = multimonth && isBulk

    val isPlan16Single: Boolean
        get() = id == PLAN16CM

    val isWalmart: Boolean
        get() = offerName.contains("walmart", ignoreCase = true)

    /**
     * Below 1024 the cap is shown as a whole number of MB; otherwise it is divided by 1024 and
     * truncated to GB. For example, 512 gives "512MB" and 5120 gives "5GB". A null data object
     * gives "Unlimited".
     */
    val dataLTEValue: String
        get() {
            data?.let {
                val cap = it.capLTE
                val value = (cap / 1024).toInt()
                val uom = if (cap < 1024) "MB" else "GB"
                val amount = if (cap < 1024) cap.toInt() else value
                return String.format("%d%s", amount, uom)
            }
            return "Unlimited"
        }

    /**
     * The checks run in a fixed order: pause plan, then unlimited, then the Talk & SMS plan, then
     * a numeric cap. Only the numeric case sets a unit, using a 1024 threshold; 2048 gives ("2",
     * "GB"). Returns null when data is absent.
     */
    val dataAmountAndUom: Pair<String, String?>?
        get() {
            data?.let {
                val cap = it.capLTE
                var amount: String
                var uom: String? = null

                if (isPausePlan == true) {
                    amount = "Pause Plan"
                } else if (it.unlimitedLTE) {
                    amount = if (it.unlimitedLTEPlus == true) {
                        "Unlimited+"
                    } else {
                        "Unlimited"
                    }
                } else if (isPlan16Single) {
                    amount = "Talk & SMS Only"
                } else {
                    val value = (cap / 1024).toInt()
                    uom = if (cap < 1024) "MB" else "GB"
                    amount = String.format("%d", if (cap < 1024) cap.toInt() else value)
                }

                return amount to uom
            }
            return null
        }

    /**
     * The cost amount is divided by per * 100, so with amount 9000 and per 3 the result starts
     * "$30/mo" and ends "3-mo". With no cost, both price parts stay empty.
     */
    val nameForNextPlan: String
        get() {
            if (isPausePlan == true) return "Pause Plan"
            var planPrice = ""
            var priceMo = ""
            cost?.let {
                priceMo = it.per.toString()
                planPrice = String.format("%.0f", it.amount / (it.per * 100))
            }
            val amount = dataAmountAndUom?.first ?: ""
            val uom = dataAmountAndUom?.second ?: ""
            return "$$planPrice/mo - $amount$uom, $priceMo-mo"
        }

    /**
     * callAnywhere is divided by 100 before formatting, so 500 is shown as 5. Zero or negative
     * values add no bullet.
     */
    private fun intlCreditDescription(): String? {
        if (callAnywhere > 0) {
            val formattedCredit = UltraHelper.formatNumber(callAnywhere / 100f, 2, 0)
            return "$$formattedCredit INTL Call Credit Per Month"
        }
        return null
    }

    fun isUnlimited(): Boolean = data?.unlimitedLTE ?: false

    /**
     * The "up to" suffix is added only for unlimited plans that have a non-null tether cap.
     * Otherwise the plain text is returned.
     */
    val mobileHotspotCapable: String
        get() {
            val cap = data?.capTetherLTE

            val unlimitedMinText = if (isUnlimited() && cap != null) {
                val (amount, uom) = UltraHelper.getDataDisplayText(cap)
                String.format(" up to %s", "$amount$uom")
            } else ""

            return "Free Mobile Hotspot$unlimitedMinText"
        }

    /**
     * The offer name is uppercased with the default locale before it is searched for "250MB".
     */
    val is250MbPlan: Boolean
        get() = offerName.uppercase(Locale.getDefault()).contains("250MB")

    /**
     * Both the Talk & SMS plan and the 250MB plan are left without the hotspot bullet.
     */
    val hasMobileHotspot: Boolean
        get() = !isPlan16Single && !is250MbPlan

    /**
     * Integer division drops the remainder, so 1050 is shown as "$10". A null or non-positive
     * credit gives null, which planDescriptionBullets skips.
     */
    val intlRoaming1TimeCredit: String?
        get() {
            roamingActivationCredit?.takeIf { it > 0 }?.let {
                return String.format("$%d 1-time INTL Roaming Credit", it / 100)
            }
            return null
        }

    /**
     * For the 250MB plan the prefix is dropped and only the LTE amount sentence remains.
     */
    val unlimitedData: String
        get() {
            val data = String.format("%s at 5G • 4G LTE speeds", dataLTEValue)
            return (if (is250MbPlan) "" else "Unlimited Data with ") + data
        }

    val unlimitedDataDisclaimer: String
        get() = String.format(
            "For unlimited data subscribers, data speeds slow after %s " +
                    "for remainder of 30-day cycle. Detectable video may typically stream at " +
                    "DVD quality or Standard Definition.",
            dataLTEValue
        )

    /**
     * Pause plans return a fixed list and skip every other rule. For other plans, the helper
     * append drops null values, so optional credit lines appear only when they apply.
     */
    fun planDescriptionBullets(): Array<String> {
        val bullets = arrayListOf<String>()

        fun append(value: String?) {
            value?.let { bullets.add(it) }
        }

        if (isPausePlan == true) {
            return arrayOf(
                "Keep your phone number",
                "Keep your voicemails",
                "No data, SMS, or calling available",
                "Not eligible for add-ons",
            )
        } else {
            if (isUnlimited()) {
                append(unlimitedData)
                append("Unlimited Nationwide Talk & Global Text")
            } else if (isPlan16Single) {
                append("Unlimited Nationwide Talk & Global Text")
                append("The Best INTL Rates Worldwide")
            } else {
                append(unlimitedData)
                append("Unlimited Nationwide Talk & Global Text")
            }

            // Both branches add the same bullet, so bulk multimonth status does not change the
            // output here.
            if (isMultimonthBulk) {
                append("Unlimited Talk to 80+ INTL Destinations")
            } else {
                append("Unlimited Talk to 80+ INTL Destinations")
            }

            if (hasMobileHotspot) {
                append(mobileHotspotCapable)
            }
            append(intlCreditDescription())
            append(intlRoaming1TimeCredit)
        }
        return bullets.toTypedArray()
    }

    /**
     * Both factories parse each plan through parsePlanObject. A plan that fails there is skipped
     * by createArray or comes back as null from create.
     */
    companion object {
        /**
         * Create a list of PlanResults from a JSONObject.
         * @param json JSONObject containing a list of available plans
         */
        fun createArray(json: JSONObject): Array<PlanResult> {
            val plans = ArrayList<PlanResult>()
            // With org.json, getJSONArray throws when "availablePlans" is missing or not an array.
            // The exception is not caught here, so it reaches the caller.
            json.getJSONArray("availablePlans")?.let {
                for (i in 0 until it.length()) {
                    parsePlanObject(it.getJSONObject(i))?.let(plans::add)
                }
            }
            return plans.toTypedArray()
        }

        /**
         * Create a PlanResult from a JSONObject containing current plan details
         * @param json JSONObject containing current plan
         */
        fun create(json: JSONObject): PlanResult? {
            // Returns null when "plan" is absent or explicitly JSON null, before any parsing is
            // attempted.
            if (json.has("plan") && !json.isNull("plan")) {
                return parsePlanObject(
                    json.getJSONObject("plan")
                )
            }
            return null
        }

        /**
         * Returns null only when the top-level Moshi read fails, for example when a required
         * constructor field is missing or has the wrong type; createArray then drops that plan
         * from its result.
         */
        private fun parsePlanObject(planObj: JSONObject): PlanResult? {
            try {
                val moshi = Moshi.Builder().build()
                val adapter = moshi.adapter(PlanResult::class.java)
                val planResult = adapter.fromJson(
                    planObj.toString()
                ) ?: return null

                // Any failure in this inner block, such as a missing "cost" or "data" object, is
                // logged and the plan is still returned. Fields not yet reached keep their
                // defaults (null lists, false flags).
                try {
                    // Parse nested JSON objects
                    val costAdapter = moshi.adapter(CostDict::class.java)
                    // cost and data are read into their own types here, and each needs its object
                    // to be present in the plan JSON.
                    planResult.cost = costAdapter.fromJson(
                        planObj.getJSONObject("cost").toString()
                    )

                    val dataAdapter = moshi.adapter(DataDict::class.java)
                    planResult.data = dataAdapter.fromJson(
                        planObj.getJSONObject("data").toString()
                    )

                    // Parse display configs
                    if (!planObj.isNull("displayConfigs")) {
                        // Each display flag is set only when its key is present and not null.
                        // Otherwise the property keeps its false default.
                        if (!planObj.getJSONObject("displayConfigs").isNull("bulk")) {
                            planResult.isBulk = planObj.getJSONObject("displayConfigs")
                                .getBoolean("bulk")
                        }
                        if (!planObj.getJSONObject("displayConfigs").isNull("classic")) {
                            planResult.isClassic = planObj.getJSONObject("displayConfigs")
                                .getBoolean("classic")
                        }
                        if (!planObj.getJSONObject("displayConfigs").isNull("data")) {
                            planResult.isDataAvailable = planObj.getJSONObject("displayConfigs")
                                .getBoolean("data")
                        }
                        if (!planObj.getJSONObject("displayConfigs").isNull("globe")) {
                            planResult.isGlobeAvailable = planObj.getJSONObject("displayConfigs")
                                .getBoolean("globe")
                        }
                        if (!planObj.getJSONObject("displayConfigs").isNull("uTalk")) {
                            planResult.isUTalkAvailable = planObj.getJSONObject("displayConfigs")
                                .getBoolean("uTalk")
                        }
                        if (!planObj.getJSONObject("displayConfigs").isNull("roam")) {
                            planResult.isRoamAvailable = planObj.getJSONObject("displayConfigs")
                                .getBoolean("roam")
                        }
                        if (!planObj.getJSONObject("displayConfigs").isNull("intl")) {
                            planResult.isCreditAvailable = planObj.getJSONObject("displayConfigs")
                                .getBoolean("intl")
                        }
                        if (!planObj.getJSONObject("displayConfigs").isNull("wallet")) {
                            planResult.isWalletAvailable = planObj.getJSONObject("displayConfigs")
                                .getBoolean("wallet")
                        }
                        if (!planObj.getJSONObject("displayConfigs").isNull("managePlans")) {
                            planResult.isManagePlanAvailable =
                                planObj.getJSONObject("displayConfigs")
                                    .getBoolean("managePlans")
                        }
                        // Flex plans take "flexData" and "flexIntl" over the "data" and "intl"
                        // flags set above, so this block must stay after them.
                        if (planResult.flex) {
                            if (!planObj.getJSONObject("displayConfigs").isNull("flexData")) {
                                planResult.isDataAvailable =
                                    planObj.getJSONObject("displayConfigs")
                                        .getBoolean("flexData")
                            }
                            if (!planObj.getJSONObject("displayConfigs").isNull("flexIntl")) {
                                planResult.isCreditAvailable =
                                    planObj.getJSONObject("displayConfigs")
                                        .getBoolean("flexIntl")
                            }
                        }
                        // PayGo is matched on the exact display name. Its "dataPass" value is
                        // written last, so it wins over both "data" and "flexData" for
                        // isDataAvailable.
                        if (planResult.displayName == "PayGo") {
                            planResult.isPayGo = true
                            if (!planObj.getJSONObject("displayConfigs").isNull("payGoWallet")) {
                                planResult.isPayGoWalletAvailable =
                                    planObj.getJSONObject("displayConfigs")
                                        .getBoolean("payGoWallet")
                            }
                            if (!planObj.getJSONObject("displayConfigs").isNull("dataPass")) {
                                planResult.isDataAvailable =
                                    planObj.getJSONObject("displayConfigs")
                                        .getBoolean("dataPass")
                            }
                            if (!planObj.getJSONObject("displayConfigs").isNull("voicePass")) {
                                planResult.isPayGoVoicePassAvailable =
                                    planObj.getJSONObject("displayConfigs")
                                        .getBoolean("voicePass")
                            }
                        }
                    }

                    // Parse recurring addons
                    if (!planObj.isNull("recurringBoltOns")) {
                        if (!planObj.getJSONObject("recurringBoltOns").isNull("data")) {
                            planResult.recurringDataAddOns = parse(
                                planObj.getJSONObject("recurringBoltOns").getJSONArray("data")
                            )
                        }
                        if (!planObj.getJSONObject("recurringBoltOns").isNull("iddca")) {
                            planResult.recurringCreditAddOns = parse(
                                planObj.getJSONObject("recurringBoltOns").getJSONArray("iddca")
                            )
                        }
                        if (!planObj.getJSONObject("recurringBoltOns").isNull("roam")) {
                            planResult.recurringRoamingAddOns = parse(
                                planObj.getJSONObject("recurringBoltOns").getJSONArray("roam")
                            )
                        }
                        if (!planObj.getJSONObject("recurringBoltOns").isNull("globe")) {
                            planResult.recurringGlobeAddOns = parse(
                                planObj.getJSONObject("recurringBoltOns").getJSONArray("globe")
                            )
                        }
                        if (!planObj.getJSONObject("recurringBoltOns").isNull("utalk")) {
                            planResult.recurringUtalkAddOns = parse(
                                planObj.getJSONObject("recurringBoltOns").getJSONArray("utalk")
                            )
                        }
                    } else {
                        planResult.recurringDataAddOns = null
                        planResult.recurringCreditAddOns = null
                        planResult.recurringRoamingAddOns = null
                        planResult.recurringGlobeAddOns = null
                    }

                    // Parse immediate addons
                    if (!planObj.isNull("immediateBoltOns")) {
                        if (!planObj.getJSONObject("immediateBoltOns").isNull("data")) {
                            planResult.dataAddOns = parse(
                                planObj.getJSONObject("immediateBoltOns").getJSONArray("data")
                            )
                        }
                        if (!planObj.getJSONObject("immediateBoltOns").isNull("iddca")) {
                            planResult.creditAddOns = parse(
                                planObj.getJSONObject("immediateBoltOns").getJSONArray("iddca")
                            )
                        }
                        if (!planObj.getJSONObject("immediateBoltOns").isNull("roam")) {
                            planResult.roamingAddOns = parse(
                                planObj.getJSONObject("immediateBoltOns").getJSONArray("roam")
                            )
                        }
                        if (!planObj.getJSONObject("immediateBoltOns").isNull("globe")) {
                            planResult.globeAddOns = parse(
                                planObj.getJSONObject("immediateBoltOns").getJSONArray("globe")
                            )
                        }
                        if (!planObj.getJSONObject("immediateBoltOns").isNull("utalk")) {
                            planResult.uTalkAddOns = parse(
                                planObj.getJSONObject("immediateBoltOns").getJSONArray("utalk")
                            )
                        }
                        if (!planObj.getJSONObject("immediateBoltOns").isNull("wallet")) {
                            planResult.walletAddOns = parse(
                                planObj.getJSONObject("immediateBoltOns").getJSONArray("wallet")
                            )
                        }
                        if (!planObj.getJSONObject("immediateBoltOns").isNull("voicesmsmms")) {
                            planResult.payGoVoicePassAddOns = parse(
                                planObj.getJSONObject("immediateBoltOns").getJSONArray("voicesmsmms")
                            )
                        }
                        if (!planObj.getJSONObject("immediateBoltOns").isNull("payGoWallet")) {
                            planResult.payGoWalletAddOns = parse(
                                planObj.getJSONObject("immediateBoltOns").getJSONArray("payGoWallet")
                            )
                        }
                    } else {
                        planResult.dataAddOns = null
                        planResult.creditAddOns = null
                        planResult.roamingAddOns = null
                        planResult.globeAddOns = null
                        planResult.walletAddOns = null
                        planResult.payGoVoicePassAddOns = null
                        planResult.payGoWalletAddOns = null
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return planResult
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * Reads a JSON array into a list of AddOn. A Moshi failure here throws into the inner
         * catch of parsePlanObject, which ends that parse step for the rest of the add-on lists.
         */
        private fun parse(jsonArray: JSONArray): List<AddOn>? {
            val moshi = Moshi.Builder().build()
            val type = Types.newParameterizedType(List::class.java, AddOn::class.java)
            val adapter = moshi.adapter<List<AddOn>>(type)
            return adapter.fromJson(jsonArray.toString())
        }
    }
}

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
