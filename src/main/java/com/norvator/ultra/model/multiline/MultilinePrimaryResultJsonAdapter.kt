/*
 * Converts between JSON objects and MultilinePrimaryResult for Moshi, reading and writing six
 * keys. fromJson walks the object once, matching each name against the options table and handing
 * its value to one of four delegate adapters fetched from Moshi at construction. toJson writes the
 * same keys in the same order. The three booleans go to the constructor, while the three arrays
 * are assigned to the result afterwards, and only when their key appeared in the input.
 */
package com.norvator.ultra.model.multiline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class MultilinePrimaryResultJsonAdapter(moshi: Moshi) : JsonAdapter<MultilinePrimaryResult>() {
        /**
         * Index order here is what the when branches in fromJson rely on: hasAvailableLine is 0
         * and requests is 5, so adding or reordering a name means renumbering those branches.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("hasAvailableLine",
                "hasPendingRequest", "hasActionRequired", "activeMembers", "invites", "requests")

        /**
         * One adapter serves all three boolean keys; the field name passed is only a hint that
         * Moshi uses in lookup error messages.
         */
        private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
                moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasAvailableLine")

        /**
         * Types.arrayOf builds the array type, so Moshi supplies an array adapter that decodes
         * each element with whatever adapter it has for FamilyLine.
         */
        private val nullableArrayOfFamilyLineAdapter: JsonAdapter<Array<FamilyLine>?> =
                moshi.adapter(Types.arrayOf(FamilyLine::class.java), emptySet(),
                        "activeMembers")

        private val nullableArrayOfInvitationAdapter: JsonAdapter<Array<Invitation>?> =
                moshi.adapter(Types.arrayOf(Invitation::class.java), emptySet(), "invites")

        private val nullableArrayOfSecondaryRequestAdapter:
                JsonAdapter<Array<SecondaryRequest>?> =
                moshi.adapter(Types.arrayOf(SecondaryRequest::class.java), emptySet(),
                        "requests")

        /**
         * The capacity of 44 is the exact length of the result: 21 for the prefix, 22 for the
         * class name and 1 for the closing parenthesis.
         */
        override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("MultilinePrimaryResult").append(')')
        }

        override fun fromJson(reader: JsonReader): MultilinePrimaryResult {
            var hasAvailableLine: Boolean? = null
            var hasPendingRequest: Boolean? = null
            var hasActionRequired: Boolean? = null
            var activeMembers: Array<FamilyLine>? = null
            var invites: Array<Invitation>? = null
            var requests: Array<SecondaryRequest>? = null
            // These flags record whether a key was present, apart from its value, so an explicit
            // JSON null still overwrites the property while an absent key leaves it as the
            // constructor set it.
            var activeMembersSet: Boolean = false
            var invitesSet: Boolean = false
            var requestsSet: Boolean = false

            reader.beginObject()
            while (reader.hasNext()) {
                // A key that appears twice is read twice, and the later value wins.
                when (reader.selectName(options)) {
                    0 -> hasAvailableLine = nullableBooleanAdapter.fromJson(reader)
                    1 -> hasPendingRequest = nullableBooleanAdapter.fromJson(reader)
                    2 -> hasActionRequired = nullableBooleanAdapter.fromJson(reader)
                    3 -> {
                        activeMembers = nullableArrayOfFamilyLineAdapter.fromJson(reader)
                        activeMembersSet = true
                    }
                    4 -> {
                        invites = nullableArrayOfInvitationAdapter.fromJson(reader)
                        invitesSet = true
                    }
                    5 -> {
                        requests = nullableArrayOfSecondaryRequestAdapter.fromJson(reader)
                        requestsSet = true
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        // selectName leaves an unmatched name unread, so skipName must run first;
                        // skipValue then discards the whole value, including any nested object or
                        // array.
                        reader.skipValue()
                    }
                }
            }
            // Any boolean key that never appeared is still null at this point and is passed to the
            // constructor as null.
            reader.endObject()
            val result = MultilinePrimaryResult(
                hasAvailableLine = hasAvailableLine,
                hasPendingRequest = hasPendingRequest,
                hasActionRequired = hasActionRequired
            )
            // Assigned only after construction, so without these checks a missing array key would
            // wipe out whatever the constructor had set.
            if (activeMembersSet) {
                result.activeMembers = activeMembers
            }
            if (invitesSet) {
                result.invites = invites
            }
            if (requestsSet) {
                result.requests = requests
            }
            return result
        }

        /**
         * Every one of the six names is written on each call, in the options order; a null whole
         * value throws because this adapter is not null-safe on its own.
         */
        override fun toJson(writer: JsonWriter, value_: MultilinePrimaryResult?) {
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("hasAvailableLine")
            nullableBooleanAdapter.toJson(writer, value_.hasAvailableLine)

            writer.name("hasPendingRequest")
            nullableBooleanAdapter.toJson(writer, value_.hasPendingRequest)

            writer.name("hasActionRequired")
            nullableBooleanAdapter.toJson(writer, value_.hasActionRequired)

            writer.name("activeMembers")
            nullableArrayOfFamilyLineAdapter.toJson(writer, value_.activeMembers)

            writer.name("invites")
            nullableArrayOfInvitationAdapter.toJson(writer, value_.invites)

            writer.name("requests")
            nullableArrayOfSecondaryRequestAdapter.toJson(writer, value_.requests)

            writer.endObject()
        }
    }
