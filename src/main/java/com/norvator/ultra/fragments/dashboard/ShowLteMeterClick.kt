/*
 * Click handler that sets isLteMeterSectionVisible true; the dashboard's observer opens the
 * section and hides the data button.
 */
package com.norvator.ultra.fragments.dashboard

import android.view.View
import com.norvator.ultra.viewmodels.dashboard.DashboardViewModel

class ShowLteMeterClick(
    private val dashboardViewModel: DashboardViewModel,
) : (View) -> Unit {
    override fun invoke(it: View) {
        dashboardViewModel.isLteMeterSectionVisible.value = true
    }
}
