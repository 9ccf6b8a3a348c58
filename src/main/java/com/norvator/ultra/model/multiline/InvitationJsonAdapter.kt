/*
 * Converts an Invitation to and from a JSON object with nine keys. Keys can be read in any order
 * and are always written in one fixed order. fromJson matches each key against options by position
 * and decodes strings with nullableStringAdapter and the three numeric fields with longAdapter. It
 * builds the Invitation only after the object closes. The three Long fields are required, while
 * the six string fields may be null or absent.
 */
package com.norvator.ultra.model.multiline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [Invitation].
 */
internal class InvitationJsonAdapter(moshi: Moshi) : JsonAdapter<Invitation>() {
    /**
     * The position of each name here is the index selectName returns, so this list must stay
     * aligned with the when branches in fromJson and with the write order in toJson.
     */
    private val options = JsonReader.Options.of(
        "id", "inviteId", "multiLineFamilyId", "expirationDate",
        "nickName", "status", "type", "msisdn", "code"
    )

    /**
     * One adapter serves all six string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    /**
     * Serves inviteId, multiLineFamilyId and expirationDate.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(), "inviteId"
    )

    override fun toString(): String {
        // 32 is the exact length of "GeneratedJsonAdapter(Invitation)": 21 + 10 + 1 characters.
        return buildString(32) {
            append("GeneratedJsonAdapter(")
            append("Invitation")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Invitation {
        reader.beginObject()
        // Every slot starts null, so after the loop a null Long means its key never appeared.
        var id: String? = null
        var inviteId: Long? = null
        var multiLineFamilyId: Long? = null
        var expirationDate: Long? = null
        var nickName: String? = null
        var status: String? = null
        var type: String? = null
        var msisdn: String? = null
        var code: String? = null

        while (reader.hasNext()) {
            // Unknown keys yield -1; if a known key repeats, the later value overwrites the
            // earlier one.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                // A key that is present but decodes to null fails here with unexpectedNull,
                // separately from the missing-key check after the loop.
                1 -> inviteId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("inviteId", "inviteId", reader)
                2 -> multiLineFamilyId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("multiLineFamilyId", "multiLineFamilyId", reader)
                3 -> expirationDate = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("expirationDate", "expirationDate", reader)
                4 -> nickName = nullableStringAdapter.fromJson(reader)
                5 -> status = nullableStringAdapter.fromJson(reader)
                6 -> type = nullableStringAdapter.fromJson(reader)
                7 -> msisdn = nullableStringAdapter.fromJson(reader)
                8 -> code = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Drops both the name and the value of an unrecognised key so reading resumes
                    // at the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required Long still null here was absent from the object, so missingProperty is
        // thrown; missing string keys simply stay null.
        return Invitation(
            id = id,
            inviteId = inviteId ?: throw Util.missingProperty("inviteId", "inviteId", reader),
            multiLineFamilyId = multiLineFamilyId
                ?: throw Util.missingProperty("multiLineFamilyId", "multiLineFamilyId", reader),
            expirationDate = expirationDate
                ?: throw Util.missingProperty("expirationDate", "expirationDate", reader),
            nickName = nickName,
            status = status,
            type = type,
            msisdn = msisdn,
            code = code
        )
    }

    override fun toJson(writer: JsonWriter, value_: Invitation?) {
        // Null input is refused, so callers writing nullable values must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all nine keys, null strings included; whether those nulls reach the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("inviteId")
        longAdapter.toJson(writer, value_.inviteId)
        writer.name("multiLineFamilyId")
        longAdapter.toJson(writer, value_.multiLineFamilyId)
        writer.name("expirationDate")
        longAdapter.toJson(writer, value_.expirationDate)
        writer.name("nickName")
        nullableStringAdapter.toJson(writer, value_.nickName)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("msisdn")
        nullableStringAdapter.toJson(writer, value_.msisdn)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
