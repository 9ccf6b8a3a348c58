/*
 * Converts FamilyLine to and from JSON with Moshi. Each key is matched by its index in a fixed
 * name list, and each value is handed to a per-type adapter obtained once from moshi. fromJson
 * gathers values into nullable locals and builds the object through its constructor. It then
 * assigns the four body properties only when their keys appeared, so absent keys keep the class
 * defaults. toJson writes all fifteen keys in the same order as the name list.
 */
package com.norvator.ultra.model.multiline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FamilyLineJsonAdapter(moshi: Moshi) : JsonAdapter<FamilyLine>() {
    /**
     * Each name's position here is the case number in fromJson's when. For example, "data" is 11
     * and "roaming" is 13. Reordering this list without renumbering those cases sends values to
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "joinDate",
            "nickName",
            "msisdn",
            "walletAmount",
            "suspended",
            "currentPlan",
            "nextPlan",
            "avatar",
            "avatarLarge",
            "promoStatus",
            "data",
            "paidInSession",
            "roaming",
            "unlimited")

    /**
     * This single nullable string adapter serves id, nickName, msisdn, avatar, avatarLarge and
     * promoStatus.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(),
            "joinDate")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType!!,
            emptySet(), "walletAmount")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!,
            emptySet(), "suspended")

    private val nullableCurrentPlanAdapter: JsonAdapter<CurrentPlan?> = moshi.adapter<CurrentPlan?>(CurrentPlan::class.java,
            emptySet(), "currentPlan")

    private val nullableNextPlanAdapter: JsonAdapter<NextPlan?> = moshi.adapter<NextPlan?>(NextPlan::class.java,
            emptySet(), "nextPlan")

    private val nullableDataAdapter: JsonAdapter<Data?> = moshi.adapter<Data?>(Data::class.java, emptySet(), "data")

    private val nullableRoamAdapter: JsonAdapter<Roam?> = moshi.adapter<Roam?>(Roam::class.java, emptySet(), "roaming")

    /**
     * Produces "GeneratedJsonAdapter(FamilyLine)".
     */
    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(").append("FamilyLine").append(')') }

    override fun fromJson(reader: JsonReader): FamilyLine {
        // The locals are nullable so that, for required fields, a null after the loop means the
        // key never appeared.
        var id: String? = null
        var joinDate: Long? = null
        var nickName: String? = null
        var msisdn: String? = null
        var walletAmount: Double? = null
        var suspended: Boolean? = null
        var currentPlan: CurrentPlan? = null
        var nextPlan: NextPlan? = null
        var avatar: String? = null
        var avatarLarge: String? = null
        var promoStatus: String? = null
        var paidInSession: Boolean? = null
        var data: Data? = null
        // For data and roaming, null is a legitimate value, so these flags record whether the key
        // was present at all.
        var isDataSet: Boolean = false
        var unlimited: Boolean? = null
        var roaming: Roam? = null
        var isRoamingSet: Boolean = false

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index into options, or -1 for a name not in the list.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> {
                    // joinDate, walletAmount, suspended, paidInSession and unlimited reject a JSON
                    // null by throwing unexpectedNull with the reader's position.
                    joinDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("joinDate", "joinDate",
                            reader)
                }
                2 -> nickName = nullableStringAdapter.fromJson(reader)
                3 -> msisdn = nullableStringAdapter.fromJson(reader)
                4 -> {
                    walletAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("walletAmount",
                            "walletAmount", reader)
                }
                5 -> {
                    suspended = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suspended",
                            "suspended", reader)
                }
                6 -> currentPlan = nullableCurrentPlanAdapter.fromJson(reader)
                7 -> nextPlan = nullableNextPlanAdapter.fromJson(reader)
                8 -> avatar = nullableStringAdapter.fromJson(reader)
                9 -> avatarLarge = nullableStringAdapter.fromJson(reader)
                10 -> promoStatus = nullableStringAdapter.fromJson(reader)
                11 -> { // data
                    data = nullableDataAdapter.fromJson(reader)
                    isDataSet = true
                }
                12 -> {
                    paidInSession = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paidInSession",
                            "paidInSession", reader)
                }
                13 -> { // roaming
                    roaming = nullableRoamAdapter.fromJson(reader)
                    isRoamingSet = true
                }
                14 -> {
                    unlimited = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unlimited",
                            "unlimited", reader)
                }
                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields do not
                    // stop the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A required key that never appeared throws missingProperty. For example,
        // {"walletAmount":1.5,"suspended":false} fails on joinDate.
        val result = FamilyLine(
                id = id,
                joinDate = joinDate ?: throw Util.missingProperty("joinDate", "joinDate", reader),
                nickName = nickName,
                msisdn = msisdn,
                walletAmount = walletAmount ?: throw Util.missingProperty("walletAmount", "walletAmount", reader),
                suspended = suspended ?: throw Util.missingProperty("suspended", "suspended", reader),
                currentPlan = currentPlan,
                nextPlan = nextPlan,
                avatar = avatar,
                avatarLarge = avatarLarge,
                promoStatus = promoStatus
        )

        // The body properties can only be set after construction. paidInSession and unlimited fall
        // back to their default false when absent. data and roaming are overwritten only if their
        // key appeared, so "roaming":null sets null explicitly.
        if (isDataSet) result.data = data
        result.paidInSession = paidInSession ?: result.paidInSession
        if (isRoamingSet) result.roaming = roaming
        result.unlimited = unlimited ?: result.unlimited
        return result

    }

    /**
     * A null FamilyLine is rejected here. Callers that need nulls must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: FamilyLine?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as the options list, including fields whose value is
        // null.
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("joinDate")
        longAdapter.toJson(writer, value_.joinDate)
        writer.name("nickName")
        nullableStringAdapter.toJson(writer, value_.nickName)
        writer.name("msisdn")
        nullableStringAdapter.toJson(writer, value_.msisdn)
        writer.name("walletAmount")
        doubleAdapter.toJson(writer, value_.walletAmount)
        writer.name("suspended")
        booleanAdapter.toJson(writer, value_.suspended)
        writer.name("currentPlan")
        nullableCurrentPlanAdapter.toJson(writer, value_.currentPlan)
        writer.name("nextPlan")
        nullableNextPlanAdapter.toJson(writer, value_.nextPlan)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("avatarLarge")
        nullableStringAdapter.toJson(writer, value_.avatarLarge)
        writer.name("promoStatus")
        nullableStringAdapter.toJson(writer, value_.promoStatus)
        writer.name("data")
        nullableDataAdapter.toJson(writer, value_.data)
        writer.name("paidInSession")
        booleanAdapter.toJson(writer, value_.paidInSession)
        writer.name("roaming")
        nullableRoamAdapter.toJson(writer, value_.roaming)
        writer.name("unlimited")
        booleanAdapter.toJson(writer, value_.unlimited)
        writer.endObject()
    }
}
