package com.norvator.ultra.fragments.settings.replacementsim

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.norvator.ultra.MainActivity
import com.norvator.ultra.viewmodels.LoginState
import com.norvator.ultra.viewmodels.MainActivityViewModel
import com.norvator.ultra.viewmodels.data.DataLayerManager
import com.norvator.ultra.viewmodels.data.IPBlockingStatus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Full-screen, non-cancelable dialog shown during the IP filtering check. It closes once the
 * status is accepted, verified or expired.
 */
@AndroidEntryPoint(DialogFragment::class)
class IpHandlingInfoFragment : Hilt_IpHandlingInfoFragment() {

    @Inject
    lateinit var dataLayerManager: DataLayerManager

    private lateinit var viewModel: IpHandlingInfoFragmentViewModel
    private lateinit var activityViewModel: MainActivityViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A DialogFragment style must be set before its dialog is created, and onCreate runs early
        // enough.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(this)[IpHandlingInfoFragmentViewModel::class.java]
        activityViewModel = ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light)

        // Polling starts each time the view is created. isDialogOpen reports whether the login
        // state is already FILTERED.
        activityViewModel.startPollingForFilteringVerification(
            isDialogOpen = activityViewModel.loginStatus.value is LoginState.FILTERED
        )

        // Tied to the view lifecycle, so status updates stop once the dialog view is destroyed.
        dataLayerManager.ipBlockingStatus.observe(viewLifecycleOwner) {
            when(it) {
                IPBlockingStatus.ACCEPTED -> {
                    (requireActivity() as? MainActivity)?.dismissIpHandlingInfoDialog()
                }
                IPBlockingStatus.BLOCKED -> {
                    updateViewState(IPBlockingStatus.BLOCKED)
                }
                // A failed check shows the same view as a blocked one.
                IPBlockingStatus.FAILED -> {
                    updateViewState(IPBlockingStatus.BLOCKED)
                }
                IPBlockingStatus.VERIFIED -> {
                    (requireActivity() as? MainActivity)?.dismissIpHandlingInfoDialog()
                }
                IPBlockingStatus.EXPIRED -> {
                    (requireActivity() as? MainActivity)?.dismissIpHandlingInfoDialog()
                }
                else -> {}
            }
        }



        // Back presses and outside taps do not dismiss it; the status handler above does.
        isCancelable = false
        return ComposeView(requireContext()).apply {
            // Dispose the Composition when viewLifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // The screen's action opens live chat and does nothing if the host is not
                // MainActivity.
                IpHandlingInfoScreen(viewState = viewModel.composeViewState) {
                    Timber.tag(">>IpHandlingInfoFragment").d("IpHandlingInfoScreen.onClick")
                    (requireActivity() as? MainActivity)?.startLiveChat()
                }
            }
        }
    }

    fun updateViewState(status: IPBlockingStatus) {
        // A new state object makes the Compose screen recompose for this status. requireActivity
        // throws if the fragment is detached.
        viewModel.composeViewState = ComposeViewState(requireActivity(), status )
    }
}
