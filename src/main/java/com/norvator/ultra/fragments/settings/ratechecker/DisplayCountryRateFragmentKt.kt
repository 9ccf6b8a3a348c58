/*
 * Derives display values for a Rate. The icon and title come from its destination, matched without
 * regard to case, and the per-minute cost comes from its rate string.
 */
@file:JvmName("DisplayCountryRateFragmentKt")

package com.norvator.ultra.fragments.settings.ratechecker

import com.norvator.ultra.R
import com.norvator.ultra.model.Rate

val Rate.icon: Int
    get() = when (destination?.lowercase()) {
        "mobile" -> R.drawable.ic_mobilemobile
        "landline" -> R.drawable.ic_mobilelandline
        "text sms" -> R.drawable.ic_sms
        else -> R.drawable.ic_countryrateglobe
    }

val Rate.title: String?
    get() = when (destination?.lowercase()) {
        "text sms" -> destination
        else -> "Mobile to %s".format(destination ?: "")
    }

val Rate.cost: String
    get() = rate?.toFloatOrNull()?.let {
        // The rate is read in hundredths of a dollar: "250" gives $2.50/min, "0" gives Unlimited,
        // and a non-numeric rate is shown unchanged.
        if (it == 0f) {
            "Unlimited"
        } else {
            "$%.2f/min".format(it / 100.0)
        }
    } ?: rate ?: ""
