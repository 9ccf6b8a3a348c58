/*
 * Small extensions for the plan screens: view inflation, navigation that logs failures instead of
 * crashing, and a check for strings that carry no real value.
 */
package com.norvator.ultra.fragments.manage_plan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.norvator.ultra.tracking.TrackingManager
import timber.log.Timber

fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}

fun NavController.navigateSafe(directions: NavDirections) {
    try {
        // NavController throws IllegalArgumentException when the action cannot be reached. That
        // case is logged and reported to tracking instead of escaping.
        navigate(directions.actionId, directions.arguments)
    } catch (e: IllegalArgumentException) {
        Timber.d(e)
        TrackingManager.getInstance().trackUncaughtExceptionCrash(
            e,
            hashMapOf(Pair("navigateSafe", e))
        )
    }

}

/**
 * Drops every "null" in any letter case and every "()". For example, "NULL ()" becomes " ", which
 * is blank, so it returns true, while "nullable" becomes "able" and returns false.
 */
fun String?.isNullOrBlankOrNullStr(): Boolean =
    if (this != null) replace("null", "", true).replace("()", "").isBlank()
    else true
