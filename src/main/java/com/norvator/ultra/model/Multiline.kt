/*
 * Holds thirteen values read from JSON, all nullable so that any of them can be absent. The
 * JsonClass annotation makes Moshi use the generated MultilineJsonAdapter.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonClass
import com.norvator.ultra.model.multiline.Discount

@JsonClass(generateAdapter = true)
class Multiline(
    val isPrimary: Boolean?,
    val isPending: Boolean?,
    val renewalCost: Double?,
    val renewalBalance: Double?,
    val amountDue: Double?,
    val canRecharge: Boolean?,
    val discounts: Array<Discount>?,
    val multiLineFamilyId: Long?,
    val primaryName: String?,
    val renewalDate: Long?,
    val maxLines: Int?,
    val isPendingMRC: Boolean?,
    val hasActionRequired: Boolean?

)
