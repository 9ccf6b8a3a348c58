/*
 * Builds a DiscountObject by parsing the applicableDiscounts array of a JSON object with Moshi
 * into DiscountResult items. Any failure is printed and swallowed, so callers get an object whose
 * applicablePlans stays null.
 */
package com.norvator.ultra.viewmodels.data

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.norvator.ultra.model.DiscountResult
import org.json.JSONObject

class DiscountObject {
  var applicablePlans : Array<DiscountResult>? = null
  companion object {
    fun create(json : JSONObject
        ) : DiscountObject {
      val obj = DiscountObject()
      try {
        val discountList = Types.newParameterizedType(MutableList::class.java,
            DiscountResult::class.java)
        val adapter = Moshi.Builder().build().adapter<List<DiscountResult>>(
            discountList)
        // getJSONArray throws when the key is missing or is not an array, and the catch below then
        // leaves applicablePlans null.
        val plansArray = adapter.fromJson(json.getJSONArray("applicableDiscounts").toString())
        obj.applicablePlans = plansArray!!.toTypedArray()
      } catch (error : Throwable) {
        error.printStackTrace()
      }
      return obj
    }
  }
}
