/*
 * Mirrors the dashboard error to MainActivityViewModel.error; a non-null error marks loading done,
 * which removes the loader, and shows the fragment's error view, while null removes that view.
 */
package com.norvator.ultra.fragments.dashboard

import androidx.lifecycle.Observer
import com.norvator.ultra.viewmodels.MainActivityViewModel
import com.norvator.ultra.viewmodels.dashboard.DashboardViewModel

class ErrorObserver(
    private val mainViewModel: MainActivityViewModel,
    private val dashboardViewModel: DashboardViewModel,
    private val fragment: DashboardFragment,
) : Observer<String?> {
    override fun onChanged(it: String?) {
        mainViewModel.error.value = it
        if (it != null) {
            dashboardViewModel.isLoaded.value = true
            fragment.showError()
        } else {
            fragment.removeError()
        }
    }
}
