/*
 * Summarises a primary line's multiline state as three nullable flags passed to the constructor
 * plus arrays of requests, invites and active members set afterwards. create first parses the
 * flags with Moshi. It then decodes each array from the same JSONObject with a list adapter and
 * copies it into the result. Finally it recomputes hasPendingRequest from the requests. All six
 * values round-trip through a Parcel in one fixed order.
 */
package com.norvator.ultra.model.multiline

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.json.JSONObject
import timber.log.Timber

@JsonClass(generateAdapter = true)
class MultilinePrimaryResult(
    val hasAvailableLine: Boolean?,
    var hasPendingRequest: Boolean?,
    val hasActionRequired: Boolean?
): Parcelable {
    var requests: Array<SecondaryRequest>? = null
    var invites: Array<Invitation>? = null
    var activeMembers: Array<FamilyLine>? = null

    /**
     * Reads the three flags with readValue so that null survives the trip, in the same order
     * writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    ) {
        // Each array is rebuilt with its element type's companion object as the creator, in the
        // order requests, invites, activeMembers that writeToParcel uses.
        requests = parcel.createTypedArray(SecondaryRequest)
        invites = parcel.createTypedArray(Invitation)
        activeMembers = parcel.createTypedArray(FamilyLine)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(hasAvailableLine)
        parcel.writeValue(hasPendingRequest)
        parcel.writeValue(hasActionRequired)
        // writeTypedArray accepts a null array, and createTypedArray then gives back null.
        parcel.writeTypedArray(requests, flags)
        parcel.writeTypedArray(invites, flags)
        parcel.writeTypedArray(activeMembers, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MultilinePrimaryResult> {
        override fun createFromParcel(parcel: Parcel): MultilinePrimaryResult =
            MultilinePrimaryResult(parcel)

        override fun newArray(size: Int): Array<MultilinePrimaryResult?> = arrayOfNulls(size)

        fun create(json: JSONObject): MultilinePrimaryResult? {
            return try {
                // A new Moshi instance is built on every call, and the JSONObject is passed to it
                // as text.
                val moshi = Moshi.Builder().build()
                val jsonAdapter: JsonAdapter<MultilinePrimaryResult> =
                    moshi.adapter(MultilinePrimaryResult::class.java)

                val result = jsonAdapter.fromJson(json.toString())

                // Arrays load in the order activeMembers, invites, requests; a missing or null
                // activeMembers is skipped, while a missing invites or requests key throws
                // from getJSONArray and leaves the later ones unassigned.
                try {
                    val adapter = moshi.adapter<List<FamilyLine>>(
                        Types.newParameterizedType(
                            List::class.java, FamilyLine::class.java
                        )
                    )
                    val activeMembers = json.optJSONArray("activeMembers")?.let { adapter.fromJson(it.toString()) }
                    result?.let {
                        it.activeMembers = activeMembers?.toTypedArray()
                    }

                    val invitationAdapter = moshi.adapter<List<Invitation>>(
                        Types.newParameterizedType(
                            List::class.java, Invitation::class.java
                        )
                    )
                    val invites = invitationAdapter.fromJson(json.getJSONArray("invites").toString())
                    result?.let {
                        it.invites = invites?.toTypedArray()
                    }

                    val secondaryRequestAdapter = moshi.adapter<List<SecondaryRequest>>(
                        Types.newParameterizedType(
                            List::class.java, SecondaryRequest::class.java
                        )
                    )
                    val requests = secondaryRequestAdapter.fromJson(json.getJSONArray("requests").toString())
                    result?.let {
                        it.requests = requests?.toTypedArray()
                    }

                    // If the main parse gave null, create returns null before the pending check,
                    // discarding any arrays already decoded.
                    if (result == null) return null

                    try {
                        // This overwrites hasPendingRequest: statuses ACCEPTED and PENDING give
                        // true, and all ACCEPTED gives false. A null requests array throws here
                        // and is only logged, so the parsed flag is kept.
                        val pendingRequests = result.requests!!.filter {
                            it.status == "PENDING"
                        }

                        result.let {
                            it.hasPendingRequest = pendingRequests.isNotEmpty()
                        }
                    } catch (e: Exception) {
                        Timber.e(e.localizedMessage)
                    }

                    result
                } catch (e: Exception) {
                    e.printStackTrace()
                    result
                }

                // This is create's return value, since the inner try's value is discarded; full
                // and partial array loads both end here.
                result
            } catch (e: Exception) {
                // Failures while building the main adapter or parsing the flags return null.
                e.printStackTrace()
                null
            }
        }
    }
}
