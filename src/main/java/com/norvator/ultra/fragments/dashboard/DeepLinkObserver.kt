/*
 * Routes a one-shot deep link state from MainActivityViewModel.isDeepLink to its screen. onChanged
 * posts each value to the dashboard view's message queue; follow then opens the screen through
 * MainActivity or, for a password reset, the fragment's nav controller, and posts null back to
 * isDeepLink so the handled state is not delivered to the next observer again.
 */
package com.norvator.ultra.fragments.dashboard

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.norvator.ultra.MainActivity
import com.norvator.ultra.viewmodels.DeepLinkState
import com.norvator.ultra.viewmodels.MainActivityViewModel

class DeepLinkObserver(
    private val mainViewModel: MainActivityViewModel,
    private val fragment: DashboardFragment,
) : Observer<DeepLinkState?> {
    /**
     * requireView throws IllegalStateException if the view is already gone; the posted action runs
     * later with the value captured at this call.
     */
    override fun onChanged(value: DeepLinkState?) {
        // Followed after the current message: on a cold start the dashboard starts inside
        // MainActivity's fragment transaction (showLoggedIn), where a tab switch can't commit.
        fragment.requireView().post { follow(value) }
    }

    /**
     * A null value or any state not listed falls to the empty branch, so the null posted after
     * each handled state does nothing when it arrives.
     */
    private fun follow(value: DeepLinkState?) {
        when (value) {
            // MULTILINE opens nothing and only clears the state.
            DeepLinkState.MULTILINE -> {
                mainViewModel.isDeepLink.postValue(null)
            }
            DeepLinkState.RESET_PASSWORD -> {
                // The only state navigated with the dashboard's own nav controller; the others go
                // through MainActivity.
                fragment.findNavController().navigate(DashboardFragmentDirections.actionSetNewPassword())
                mainViewModel.isDeepLink.postValue(null)
            }
            DeepLinkState.PLANS -> {
                (fragment.requireActivity() as MainActivity).switchToPlans()
                mainViewModel.isDeepLink.postValue(null)
            }
            DeepLinkState.RAF -> {
                (fragment.requireActivity() as MainActivity).openRAF()
                mainViewModel.isDeepLink.postValue(null)
            }
            DeepLinkState.ACCOUNT -> {
                (fragment.requireActivity() as MainActivity).switchToSettings()
                mainViewModel.isDeepLink.postValue(null)
            }
            DeepLinkState.SUMMARY -> {
                (fragment.requireActivity() as MainActivity).switchToDashboard()
                mainViewModel.isDeepLink.postValue(null)
            }
            DeepLinkState.AUTO -> {
                (fragment.requireActivity() as MainActivity).openAutoRenewal()
                mainViewModel.isDeepLink.postValue(null)
            }
            DeepLinkState.PAYMENT_METHOD -> {
                (fragment.requireActivity() as MainActivity).openPaymentMethod()
                mainViewModel.isDeepLink.postValue(null)
            }
            DeepLinkState.DATA -> {
                (fragment.requireActivity() as MainActivity).openData()
                mainViewModel.isDeepLink.postValue(null)
            }
            DeepLinkState.TRANSACTION_HISTORY -> {
                (fragment.requireActivity() as MainActivity).openTransactions()
                mainViewModel.isDeepLink.postValue(null)
            }
            DeepLinkState.SUPPORT -> {
                (fragment.requireActivity() as MainActivity).openSupport()
                mainViewModel.isDeepLink.postValue(null)
            }
            else -> {}
        }
    }
}
