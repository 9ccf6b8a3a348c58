/*
 * Click handler that flips showRemainingDataDesc; a null value counts as false, so the first tap
 * sets it true.
 */
package com.norvator.ultra.fragments.dashboard

import android.view.View
import com.norvator.ultra.viewmodels.dashboard.DashboardViewModel

class ToggleRemainingDataDescClick(
    private val dashboardViewModel: DashboardViewModel,
) : (View) -> Unit {
    override fun invoke(it: View) {
        dashboardViewModel.showRemainingDataDesc.value =
            dashboardViewModel.showRemainingDataDesc.value != true
    }
}
