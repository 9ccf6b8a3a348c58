/*
 * Holds a plan record that CurrentPlanJsonAdapter reads from JSON and that Android can pass
 * between components as a Parcelable. The parcel constructor reads the six constructor fields in
 * the order writeToParcel writes them. It then calls buildTheMap for activePromo, which sits
 * outside the constructor and so is written and read last.
 */
package com.norvator.ultra.model.multiline

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CurrentPlan(
    val currentMonth: Int,
    val duration: Int,
    val id: String?,
    val name: String?,
    val offerName: String?,
    val rechargeDate: Long?
): Parcelable {

    /**
     * Starts as an empty map, so a plan built by the primary constructor, or from JSON without
     * this key, still has a non-null map.
     */
    var activePromo: Map<String, Any?> = hashMapOf()

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long
    ) {
        activePromo = buildTheMap(parcel)
    }

    /**
     * Reads a count and then that many key/value pairs: a count of 2 reads two pairs, and a count
     * of 0 makes the range 1..0 empty and returns an empty map. A null key makes the !! throw.
     */
    fun buildTheMap(parcel: Parcel): HashMap<String, Any?>{
        val sizeOfTheMap = parcel.readInt()
        val resultMap = HashMap<String, Any?>(sizeOfTheMap)
        for( i in 1..sizeOfTheMap){
            val key = parcel.readString()!!
            val value = parcel.readValue(Any::class.java.classLoader)
            resultMap[key] = value
        }
        return resultMap
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currentMonth)
        parcel.writeInt(duration)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(offerName)
        parcel.writeValue(rechargeDate)
        // Same layout that buildTheMap reads: size, then key/value pairs
        parcel.writeInt(activePromo.size)
        for ((key, value) in activePromo) {
            parcel.writeString(key)
            parcel.writeValue(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CurrentPlan> {
        override fun createFromParcel(parcel: Parcel): CurrentPlan {
            return CurrentPlan(parcel)
        }

        override fun newArray(size: Int): Array<CurrentPlan?> {
            return arrayOfNulls(size)
        }
    }

}
