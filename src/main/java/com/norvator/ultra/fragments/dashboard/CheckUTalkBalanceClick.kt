/*
 * Click handler for the uTalk balance button: when the dashboard header has a value it opens a web
 * page through the main activity, passing the header's ildLimited amount as a query parameter, and
 * tracks a CTA event.
 */
package com.norvator.ultra.fragments.dashboard

import android.view.View
import com.norvator.ultra.tracking.AccountManagementTrackingManager
import com.norvator.ultra.tracking.EventPropertyValue
import com.norvator.ultra.tracking.TrackingManager
import com.norvator.ultra.viewmodels.dashboard.DashboardViewModel
import timber.log.Timber

class CheckUTalkBalanceClick(
    private val dashboardViewModel: DashboardViewModel,
    private val fragment: DashboardFragment,
) : (View) -> Unit {
    override fun invoke(it: View) {
        Timber.d(">>btnCheckUTalkBalance.setUltraSafeOnClickListener")
        dashboardViewModel.headerObject.value?.let { dashModel ->
            val ildLimitedAmount = dashModel.ildLimited
            fragment.mainActivity.openURL("https://www.carrier.example/ild-checker?bal=$ildLimitedAmount")
            AccountManagementTrackingManager.ctaInteraction(EventPropertyValue.uTalkBalancePage, EventPropertyValue.dashboard)
        } ?: run {
            TrackingManager.getInstance().trackGenericDebugEvent(
                DashboardFragment::class.simpleName,
                "btnCheckUTalkBalance.setOnClickListener"
            )
        }
    }
}
