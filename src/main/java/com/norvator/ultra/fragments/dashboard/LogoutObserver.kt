/*
 * Clears the dashboard, manage-plan, customize-plan and settings view models whenever the
 * authentication state is anything other than AUTHENTICATED. The dashboard obtains all four from
 * the activity, so they outlive single screens; clearing here removes the previous account's
 * values, and every repeated non-authenticated emission clears them again.
 */
package com.norvator.ultra.fragments.dashboard

import androidx.lifecycle.Observer
import com.norvator.ultra.viewmodels.AuthenticationState
import com.norvator.ultra.viewmodels.customize_plan.CustomizePlanViewModel
import com.norvator.ultra.viewmodels.dashboard.DashboardViewModel
import com.norvator.ultra.viewmodels.manage_plan.ManagePlanViewModel
import com.norvator.ultra.viewmodels.settings.SettingsViewModel

class LogoutObserver(
    private val dashboardViewModel: DashboardViewModel,
    private val managePlanViewModel: ManagePlanViewModel,
    private val customizeViewModel: CustomizePlanViewModel,
    private val settingsViewModel: SettingsViewModel,
) : Observer<AuthenticationState> {
    override fun onChanged(state: AuthenticationState) {
        if (state != AuthenticationState.AUTHENTICATED) {
            dashboardViewModel.clearModelOnLogout()
            managePlanViewModel.clearModelOnLogout()
            customizeViewModel.clearModelOnLogout()
            settingsViewModel.clearModelOnLogout()
        }
    }
}
