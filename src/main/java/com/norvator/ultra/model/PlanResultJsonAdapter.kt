/*
 * Converts PlanResult objects to and from JSON objects with Moshi. fromJson walks the object one
 * key at a time, matches each name by its index in options, and reads the value with one of the
 * typed adapters built at construction, keeping results in local variables. Once the object
 * closes, it checks the required values, builds PlanResult through its constructor, and then
 * assigns the remaining mutable properties. toJson writes every property under the same names, in
 * the same order as options, so its output read back by fromJson fills the same properties. The
 * reader or writer must sit where a JSON object starts, because both methods open with
 * beginObject.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import kotlin.collections.emptySet

/**
 * Moshi adapter for [PlanResult]. Required properties go through the constructor;
 * the others are only assigned when present in the JSON, so their defaults stay otherwise.
 */
@Suppress("unused")
class PlanResultJsonAdapter(moshi: Moshi) : JsonAdapter<PlanResult>() {

    /**
     * Index in this list is the contract with the when branches in fromJson: selectName returns
     * the position of the matched name, so "active" is 0 and "walletAddOns" is 42. Inserting or
     * reordering a name here shifts every later branch, so the list and the branch numbers must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "active",
        "callAnywhere",
        "classicMultimonth",
        "displayName",
        "flex",
        "id",
        "multimonth",
        "offerName",
        "renewalPeriod",
        "renewalPeriodUnit",
        "roamingCredit",
        "roamingActivationCredit",
        "wholesaleType",
        "immediate",
        "isPausePlan",
        "cost",
        "creditAddOns",
        "data",
        "dataAddOns",
        "globeAddOns",
        "isBulk",
        "isClassic",
        "isCreditAvailable",
        "isDataAvailable",
        "isGlobeAvailable",
        "isManagePlanAvailable",
        "isPayGo",
        "isPayGoDataPassAvailable",
        "isPayGoVoicePassAvailable",
        "isPayGoWalletAvailable",
        "isRoamAvailable",
        "isUTalkAvailable",
        "isWalletAvailable",
        "payGoVoicePassAddOns",
        "payGoWalletAddOns",
        "recurringCreditAddOns",
        "recurringDataAddOns",
        "recurringGlobeAddOns",
        "recurringRoamingAddOns",
        "recurringUtalkAddOns",
        "roamingAddOns",
        "uTalkAddOns",
        "walletAddOns"
    )

    /**
     * The third argument only labels this adapter lookup. The same Int adapter reads and writes
     * active, callAnywhere and renewalPeriod alike.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "active"
    )

    /**
     * Shared by every non-null Boolean property, both the constructor flags such as flex and the
     * mutable ones such as isBulk.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(), "classicMultimonth"
    )

    /**
     * Serves displayName, id, offerName, renewalPeriodUnit and wholesaleType. A JSON null read
     * through it is rejected in fromJson by the explicit null checks.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "displayName"
    )

    /**
     * Only roamingCredit is a Double, so this adapter has a single user.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType!!, emptySet(), "roamingCredit"
    )

    /**
     * Uses the boxed Integer class rather than the primitive one, so the Kotlin type Int? can hold
     * a JSON null for roamingActivationCredit.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "roamingActivationCredit"
    )

    /**
     * Boxed Boolean type, used for immediate and isPausePlan, the two nullable flags passed to the
     * constructor.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "immediate"
    )

    private val nullableCostDictAdapter: JsonAdapter<CostDict?> = moshi.adapter(
        CostDict::class.java, emptySet(), "cost"
    )

    /**
     * One parameterized List<AddOn> adapter is shared by all twelve add-on list properties, from
     * creditAddOns through walletAddOns.
     */
    private val nullableListOfAddOnAdapter: JsonAdapter<List<AddOn>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AddOn::class.java), emptySet(), "creditAddOns"
    )

    private val nullableDataDictAdapter: JsonAdapter<DataDict?> = moshi.adapter(
        DataDict::class.java, emptySet(), "data"
    )

    /**
     * Returns a fixed label naming PlanResult. The builder's initial capacity of 32 matches the
     * label's exact length of 21 + 10 + 1 characters.
     */
    override fun toString(): String {
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("PlanResult").append(")")
        }
    }

    /**
     * Reads one JSON object into a PlanResult. Unknown keys are skipped. If a key appears twice,
     * the later value replaces the earlier one, because each branch simply reassigns its local
     * variable.
     */
    override fun fromJson(reader: JsonReader): PlanResult {
        // A null local here means the key has not been seen yet. For required properties, this
        // later drives the missingProperty checks.
        var active: Int? = null
        var callAnywhere: Int? = null
        var classicMultimonth: Boolean? = null
        var displayName: String? = null
        var flex: Boolean? = null
        var id: String? = null
        var multimonth: Boolean? = null
        var offerName: String? = null
        var renewalPeriod: Int? = null
        var renewalPeriodUnit: String? = null
        var roamingCredit: Double? = null
        var roamingActivationCredit: Int? = null
        var wholesaleType: String? = null
        var immediate: Boolean? = null
        var isPausePlan: Boolean? = null
        // Nullable properties outside the constructor need a separate flag. Without it, an
        // explicit "cost": null (value null, flag true) could not be told apart from an absent key
        // (value null, flag false). With the flag, the first case clears the property and the
        // second leaves the constructor's value in place.
        var cost: CostDict? = null
        var costSet = false
        var creditAddOns: List<AddOn>? = null
        var creditAddOnsSet = false
        var data: DataDict? = null
        var dataSet = false
        var dataAddOns: List<AddOn>? = null
        var dataAddOnsSet = false
        var globeAddOns: List<AddOn>? = null
        var globeAddOnsSet = false
        // These non-null flags need no separate flag, because null can only mean absent here: a
        // JSON null for them throws during reading.
        var isBulk: Boolean? = null
        var isClassic: Boolean? = null
        var isCreditAvailable: Boolean? = null
        var isDataAvailable: Boolean? = null
        var isGlobeAvailable: Boolean? = null
        var isManagePlanAvailable: Boolean? = null
        var isPayGo: Boolean? = null
        var isPayGoDataPassAvailable: Boolean? = null
        var isPayGoVoicePassAvailable: Boolean? = null
        var isPayGoWalletAvailable: Boolean? = null
        var isRoamAvailable: Boolean? = null
        var isUTalkAvailable: Boolean? = null
        var isWalletAvailable: Boolean? = null
        var payGoVoicePassAddOns: List<AddOn>? = null
        var payGoVoicePassAddOnsSet = false
        var payGoWalletAddOns: List<AddOn>? = null
        var payGoWalletAddOnsSet = false
        var recurringCreditAddOns: List<AddOn>? = null
        var recurringCreditAddOnsSet = false
        var recurringDataAddOns: List<AddOn>? = null
        var recurringDataAddOnsSet = false
        var recurringGlobeAddOns: List<AddOn>? = null
        var recurringGlobeAddOnsSet = false
        var recurringRoamingAddOns: List<AddOn>? = null
        var recurringRoamingAddOnsSet = false
        var recurringUtalkAddOns: List<AddOn>? = null
        var recurringUtalkAddOnsSet = false
        var roamingAddOns: List<AddOn>? = null
        var roamingAddOnsSet = false
        var uTalkAddOns: List<AddOn>? = null
        var uTalkAddOnsSet = false
        var walletAddOns: List<AddOn>? = null
        var walletAddOnsSet = false
        // Throws if the next token is not the start of an object, so the reader must be positioned
        // there before this call.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // A name that does not match is not consumed by selectName, so skipName is
                    // needed before skipValue can drop the value, including any nested object or
                    // array.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    active = intAdapter.fromJson(reader)
                    // Turns a null read for a required property into an error that names both the
                    // Kotlin property and the JSON key. Each later required branch repeats this
                    // pattern with its own name.
                    if (active == null) throw unexpectedNull("active", "active", reader)
                }

                1 -> {
                    callAnywhere = intAdapter.fromJson(reader)
                    if (callAnywhere == null) throw unexpectedNull("callAnywhere", "callAnywhere", reader)
                }

                2 -> {
                    classicMultimonth = booleanAdapter.fromJson(reader)
                    if (classicMultimonth == null) throw unexpectedNull("classicMultimonth", "classicMultimonth", reader)
                }

                3 -> {
                    displayName = stringAdapter.fromJson(reader)
                    if (displayName == null) throw unexpectedNull("displayName", "displayName", reader)
                }

                4 -> {
                    flex = booleanAdapter.fromJson(reader)
                    if (flex == null) throw unexpectedNull("flex", "flex", reader)
                }

                5 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) throw unexpectedNull("id", "id", reader)
                }

                6 -> {
                    multimonth = booleanAdapter.fromJson(reader)
                    if (multimonth == null) throw unexpectedNull("multimonth", "multimonth", reader)
                }

                7 -> {
                    offerName = stringAdapter.fromJson(reader)
                    if (offerName == null) throw unexpectedNull("offerName", "offerName", reader)
                }

                8 -> {
                    renewalPeriod = intAdapter.fromJson(reader)
                    if (renewalPeriod == null) throw unexpectedNull("renewalPeriod", "renewalPeriod", reader)
                }

                9 -> {
                    renewalPeriodUnit = stringAdapter.fromJson(reader)
                    if (renewalPeriodUnit == null) throw unexpectedNull("renewalPeriodUnit", "renewalPeriodUnit", reader)
                }

                10 -> {
                    roamingCredit = doubleAdapter.fromJson(reader)
                    if (roamingCredit == null) throw unexpectedNull("roamingCredit", "roamingCredit", reader)
                }

                11 -> {
                    // No null check on this branch: roamingActivationCredit may be null, and a
                    // JSON null simply leaves the local at null.
                    roamingActivationCredit = nullableIntAdapter.fromJson(reader)
                }

                12 -> {
                    wholesaleType = stringAdapter.fromJson(reader)
                    if (wholesaleType == null) throw unexpectedNull("wholesaleType", "wholesaleType", reader)
                }

                13 -> {
                    // immediate and isPausePlan behave the same way: null from the JSON and an
                    // absent key both end up as null passed to the constructor.
                    immediate = nullableBooleanAdapter.fromJson(reader)
                }

                14 -> {
                    isPausePlan = nullableBooleanAdapter.fromJson(reader)
                }

                15 -> {
                    // The flag is set even when the value read is null, so a present null later
                    // overwrites the constructor's value.
                    cost = nullableCostDictAdapter.fromJson(reader)
                    costSet = true
                }

                16 -> {
                    creditAddOns = nullableListOfAddOnAdapter.fromJson(reader)
                    creditAddOnsSet = true
                }

                17 -> {
                    data = nullableDataDictAdapter.fromJson(reader)
                    dataSet = true
                }

                18 -> {
                    dataAddOns = nullableListOfAddOnAdapter.fromJson(reader)
                    dataAddOnsSet = true
                }

                19 -> {
                    globeAddOns = nullableListOfAddOnAdapter.fromJson(reader)
                    globeAddOnsSet = true
                }

                20 -> {
                    // Same rule as the other non-null branches, although isBulk is not a
                    // constructor argument: an explicit null is an error, while an absent key is
                    // handled after construction.
                    isBulk = booleanAdapter.fromJson(reader)
                    if (isBulk == null) throw unexpectedNull("isBulk", "isBulk", reader)
                }

                21 -> {
                    isClassic = booleanAdapter.fromJson(reader)
                    if (isClassic == null) throw unexpectedNull("isClassic", "isClassic", reader)
                }

                22 -> {
                    isCreditAvailable = booleanAdapter.fromJson(reader)
                    if (isCreditAvailable == null) throw unexpectedNull("isCreditAvailable", "isCreditAvailable", reader)
                }

                23 -> {
                    isDataAvailable = booleanAdapter.fromJson(reader)
                    if (isDataAvailable == null) throw unexpectedNull("isDataAvailable", "isDataAvailable", reader)
                }

                24 -> {
                    isGlobeAvailable = booleanAdapter.fromJson(reader)
                    if (isGlobeAvailable == null) throw unexpectedNull("isGlobeAvailable", "isGlobeAvailable", reader)
                }

                25 -> {
                    isManagePlanAvailable = booleanAdapter.fromJson(reader)
                    if (isManagePlanAvailable == null) throw unexpectedNull("isManagePlanAvailable", "isManagePlanAvailable", reader)
                }

                26 -> {
                    isPayGo = booleanAdapter.fromJson(reader)
                    if (isPayGo == null) throw unexpectedNull("isPayGo", "isPayGo", reader)
                }

                27 -> {
                    isPayGoDataPassAvailable = booleanAdapter.fromJson(reader)
                    if (isPayGoDataPassAvailable == null) throw unexpectedNull("isPayGoDataPassAvailable", "isPayGoDataPassAvailable", reader)
                }

                28 -> {
                    isPayGoVoicePassAvailable = booleanAdapter.fromJson(reader)
                    if (isPayGoVoicePassAvailable == null) throw unexpectedNull("isPayGoVoicePassAvailable", "isPayGoVoicePassAvailable", reader)
                }

                29 -> {
                    isPayGoWalletAvailable = booleanAdapter.fromJson(reader)
                    if (isPayGoWalletAvailable == null) throw unexpectedNull("isPayGoWalletAvailable", "isPayGoWalletAvailable", reader)
                }

                30 -> {
                    isRoamAvailable = booleanAdapter.fromJson(reader)
                    if (isRoamAvailable == null) throw unexpectedNull("isRoamAvailable", "isRoamAvailable", reader)
                }

                31 -> {
                    isUTalkAvailable = booleanAdapter.fromJson(reader)
                    if (isUTalkAvailable == null) throw unexpectedNull("isUTalkAvailable", "isUTalkAvailable", reader)
                }

                32 -> {
                    isWalletAvailable = booleanAdapter.fromJson(reader)
                    if (isWalletAvailable == null) throw unexpectedNull("isWalletAvailable", "isWalletAvailable", reader)
                }

                33 -> {
                    payGoVoicePassAddOns = nullableListOfAddOnAdapter.fromJson(reader)
                    payGoVoicePassAddOnsSet = true
                }

                34 -> {
                    payGoWalletAddOns = nullableListOfAddOnAdapter.fromJson(reader)
                    payGoWalletAddOnsSet = true
                }

                35 -> {
                    recurringCreditAddOns = nullableListOfAddOnAdapter.fromJson(reader)
                    recurringCreditAddOnsSet = true
                }

                36 -> {
                    recurringDataAddOns = nullableListOfAddOnAdapter.fromJson(reader)
                    recurringDataAddOnsSet = true
                }

                37 -> {
                    recurringGlobeAddOns = nullableListOfAddOnAdapter.fromJson(reader)
                    recurringGlobeAddOnsSet = true
                }

                38 -> {
                    recurringRoamingAddOns = nullableListOfAddOnAdapter.fromJson(reader)
                    recurringRoamingAddOnsSet = true
                }

                39 -> {
                    recurringUtalkAddOns = nullableListOfAddOnAdapter.fromJson(reader)
                    recurringUtalkAddOnsSet = true
                }

                40 -> {
                    roamingAddOns = nullableListOfAddOnAdapter.fromJson(reader)
                    roamingAddOnsSet = true
                }

                41 -> {
                    uTalkAddOns = nullableListOfAddOnAdapter.fromJson(reader)
                    uTalkAddOnsSet = true
                }

                42 -> {
                    walletAddOns = nullableListOfAddOnAdapter.fromJson(reader)
                    walletAddOnsSet = true
                }
            }
        }
        // Consumes the closing brace. Only after this are the collected values validated, so an
        // unknown or duplicate key never stops the read early.
        reader.endObject()
        // These twelve checks cover every non-null constructor argument. For example, an object
        // with no "id" key reaches this point with id still null and fails at the id check, after
        // the checks before it have passed.
        if (active == null) throw missingProperty("active", "active", reader)
        if (callAnywhere == null) throw missingProperty("callAnywhere", "callAnywhere", reader)
        if (classicMultimonth == null) throw missingProperty("classicMultimonth", "classicMultimonth", reader)
        if (displayName == null) throw missingProperty("displayName", "displayName", reader)
        if (flex == null) throw missingProperty("flex", "flex", reader)
        if (id == null) throw missingProperty("id", "id", reader)
        if (multimonth == null) throw missingProperty("multimonth", "multimonth", reader)
        if (offerName == null) throw missingProperty("offerName", "offerName", reader)
        if (renewalPeriod == null) throw missingProperty("renewalPeriod", "renewalPeriod", reader)
        if (renewalPeriodUnit == null) throw missingProperty("renewalPeriodUnit", "renewalPeriodUnit", reader)
        if (roamingCredit == null) throw missingProperty("roamingCredit", "roamingCredit", reader)
        if (wholesaleType == null) throw missingProperty("wholesaleType", "wholesaleType", reader)
        // The three nullable constructor arguments are passed as read. When their keys are absent,
        // null is passed explicitly rather than leaving any constructor default in effect.
        val result = PlanResult(
            active = active,
            callAnywhere = callAnywhere,
            classicMultimonth = classicMultimonth,
            displayName = displayName,
            flex = flex,
            id = id,
            multimonth = multimonth,
            offerName = offerName,
            renewalPeriod = renewalPeriod,
            renewalPeriodUnit = renewalPeriodUnit,
            roamingCredit = roamingCredit,
            roamingActivationCredit = roamingActivationCredit,
            wholesaleType = wholesaleType,
            immediate = immediate,
            isPausePlan = isPausePlan
        )
        // Assigned only when the key appeared, so the value set during construction survives an
        // absent key. The same gate guards each add-on list below.
        if (costSet) {
            result.cost = cost
        }
        if (creditAddOnsSet) {
            result.creditAddOns = creditAddOns
        }
        if (dataSet) {
            result.data = data
        }
        if (dataAddOnsSet) {
            result.dataAddOns = dataAddOns
        }
        if (globeAddOnsSet) {
            result.globeAddOns = globeAddOns
        }
        // The elvis falls back to the current value, so an absent "isBulk" writes the
        // constructor-set value back unchanged. A present key can only be non-null here, because
        // nulls threw during reading.
        result.isBulk = isBulk ?: result.isBulk
        result.isClassic = isClassic ?: result.isClassic
        result.isCreditAvailable = isCreditAvailable ?: result.isCreditAvailable
        result.isDataAvailable = isDataAvailable ?: result.isDataAvailable
        result.isGlobeAvailable = isGlobeAvailable ?: result.isGlobeAvailable
        result.isManagePlanAvailable = isManagePlanAvailable ?: result.isManagePlanAvailable
        result.isPayGo = isPayGo ?: result.isPayGo
        result.isPayGoDataPassAvailable = isPayGoDataPassAvailable ?: result.isPayGoDataPassAvailable
        result.isPayGoVoicePassAvailable = isPayGoVoicePassAvailable ?: result.isPayGoVoicePassAvailable
        result.isPayGoWalletAvailable = isPayGoWalletAvailable ?: result.isPayGoWalletAvailable
        result.isRoamAvailable = isRoamAvailable ?: result.isRoamAvailable
        result.isUTalkAvailable = isUTalkAvailable ?: result.isUTalkAvailable
        result.isWalletAvailable = isWalletAvailable ?: result.isWalletAvailable
        if (payGoVoicePassAddOnsSet) {
            result.payGoVoicePassAddOns = payGoVoicePassAddOns
        }
        if (payGoWalletAddOnsSet) {
            result.payGoWalletAddOns = payGoWalletAddOns
        }
        if (recurringCreditAddOnsSet) {
            result.recurringCreditAddOns = recurringCreditAddOns
        }
        if (recurringDataAddOnsSet) {
            result.recurringDataAddOns = recurringDataAddOns
        }
        if (recurringGlobeAddOnsSet) {
            result.recurringGlobeAddOns = recurringGlobeAddOns
        }
        if (recurringRoamingAddOnsSet) {
            result.recurringRoamingAddOns = recurringRoamingAddOns
        }
        if (recurringUtalkAddOnsSet) {
            result.recurringUtalkAddOns = recurringUtalkAddOns
        }
        if (roamingAddOnsSet) {
            result.roamingAddOns = roamingAddOns
        }
        if (uTalkAddOnsSet) {
            result.uTalkAddOns = uTalkAddOns
        }
        if (walletAddOnsSet) {
            result.walletAddOns = walletAddOns
        }
        // Every mutable property has now been either set from the JSON or left as constructed. No
        // property is assigned twice.
        return result
    }

    /**
     * Writes every property on each call, using the same keys and order as options, so the output
     * matches what fromJson expects.
     */
    override fun toJson(writer: JsonWriter, value: PlanResult?) {
        if (value == null) {
            // This adapter does not accept a null top-level value. Wrapping it with nullSafe()
            // lets a null be written as JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is written just before its value. Moving a toJson call away from its name call
        // would attach the value to the wrong key.
        writer.beginObject()
        writer.name("active")
        intAdapter.toJson(writer, value.active)
        writer.name("callAnywhere")
        intAdapter.toJson(writer, value.callAnywhere)
        writer.name("classicMultimonth")
        booleanAdapter.toJson(writer, value.classicMultimonth)
        writer.name("displayName")
        stringAdapter.toJson(writer, value.displayName)
        writer.name("flex")
        booleanAdapter.toJson(writer, value.flex)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("multimonth")
        booleanAdapter.toJson(writer, value.multimonth)
        writer.name("offerName")
        stringAdapter.toJson(writer, value.offerName)
        writer.name("renewalPeriod")
        intAdapter.toJson(writer, value.renewalPeriod)
        writer.name("renewalPeriodUnit")
        stringAdapter.toJson(writer, value.renewalPeriodUnit)
        writer.name("roamingCredit")
        doubleAdapter.toJson(writer, value.roamingCredit)
        writer.name("roamingActivationCredit")
        // A null value goes through JsonWriter's null handling. Unless serializeNulls is enabled
        // on the writer, the pending name is dropped along with it, so the key is absent from the
        // output.
        nullableIntAdapter.toJson(writer, value.roamingActivationCredit)
        writer.name("wholesaleType")
        stringAdapter.toJson(writer, value.wholesaleType)
        writer.name("immediate")
        nullableBooleanAdapter.toJson(writer, value.immediate)
        writer.name("isPausePlan")
        nullableBooleanAdapter.toJson(writer, value.isPausePlan)
        writer.name("cost")
        // Nested cost and data objects are written by their own adapters, which are looked up from
        // the Moshi instance given to this class.
        nullableCostDictAdapter.toJson(writer, value.cost)
        writer.name("creditAddOns")
        nullableListOfAddOnAdapter.toJson(writer, value.creditAddOns)
        writer.name("data")
        nullableDataDictAdapter.toJson(writer, value.data)
        writer.name("dataAddOns")
        nullableListOfAddOnAdapter.toJson(writer, value.dataAddOns)
        writer.name("globeAddOns")
        nullableListOfAddOnAdapter.toJson(writer, value.globeAddOns)
        writer.name("isBulk")
        // Non-null Booleans are always written, so a round trip restores these flags exactly,
        // rather than leaving them at the values set during construction.
        booleanAdapter.toJson(writer, value.isBulk)
        writer.name("isClassic")
        booleanAdapter.toJson(writer, value.isClassic)
        writer.name("isCreditAvailable")
        booleanAdapter.toJson(writer, value.isCreditAvailable)
        writer.name("isDataAvailable")
        booleanAdapter.toJson(writer, value.isDataAvailable)
        writer.name("isGlobeAvailable")
        booleanAdapter.toJson(writer, value.isGlobeAvailable)
        writer.name("isManagePlanAvailable")
        booleanAdapter.toJson(writer, value.isManagePlanAvailable)
        writer.name("isPayGo")
        booleanAdapter.toJson(writer, value.isPayGo)
        writer.name("isPayGoDataPassAvailable")
        booleanAdapter.toJson(writer, value.isPayGoDataPassAvailable)
        writer.name("isPayGoVoicePassAvailable")
        booleanAdapter.toJson(writer, value.isPayGoVoicePassAvailable)
        writer.name("isPayGoWalletAvailable")
        booleanAdapter.toJson(writer, value.isPayGoWalletAvailable)
        writer.name("isRoamAvailable")
        booleanAdapter.toJson(writer, value.isRoamAvailable)
        writer.name("isUTalkAvailable")
        booleanAdapter.toJson(writer, value.isUTalkAvailable)
        writer.name("isWalletAvailable")
        booleanAdapter.toJson(writer, value.isWalletAvailable)
        writer.name("payGoVoicePassAddOns")
        // The ten add-on lists from here on are written like the two above: a null list follows
        // the writer's null rule, and a non-null list becomes a JSON array of AddOn objects.
        nullableListOfAddOnAdapter.toJson(writer, value.payGoVoicePassAddOns)
        writer.name("payGoWalletAddOns")
        nullableListOfAddOnAdapter.toJson(writer, value.payGoWalletAddOns)
        writer.name("recurringCreditAddOns")
        nullableListOfAddOnAdapter.toJson(writer, value.recurringCreditAddOns)
        writer.name("recurringDataAddOns")
        nullableListOfAddOnAdapter.toJson(writer, value.recurringDataAddOns)
        writer.name("recurringGlobeAddOns")
        nullableListOfAddOnAdapter.toJson(writer, value.recurringGlobeAddOns)
        writer.name("recurringRoamingAddOns")
        nullableListOfAddOnAdapter.toJson(writer, value.recurringRoamingAddOns)
        writer.name("recurringUtalkAddOns")
        nullableListOfAddOnAdapter.toJson(writer, value.recurringUtalkAddOns)
        writer.name("roamingAddOns")
        nullableListOfAddOnAdapter.toJson(writer, value.roamingAddOns)
        writer.name("uTalkAddOns")
        nullableListOfAddOnAdapter.toJson(writer, value.uTalkAddOns)
        writer.name("walletAddOns")
        nullableListOfAddOnAdapter.toJson(writer, value.walletAddOns)
        // Closes the object opened above. With the fixed sequence of names, the object always has
        // the same 43 keys, minus any null-valued ones the writer drops.
        writer.endObject()
    }
}
