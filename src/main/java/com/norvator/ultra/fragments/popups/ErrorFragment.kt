/*
 * Shows an error screen whose message and action text come from arguments, falling back to the API
 * client's last stored error when no message argument is given. In that fallback it reports the
 * error to TrackingManager and, through MainActivity, shows an offline alert or a confirm dialog
 * that logs the user out on auth failure. Arguments are read in onCreateView so they are set
 * before onViewCreated uses them. Pull-to-refresh asks the parent fragment to reload, and
 * onDestroyView clears the stored error so a later ErrorFragment does not show it again.
 */
package com.norvator.ultra.fragments.popups

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.android.volley.AuthFailureError
import com.android.volley.NoConnectionError
import com.norvator.ultra.MainActivity
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.UltraBaseToolbarFragment
import com.norvator.ultra.databinding.FragmentErrorBinding
import com.norvator.ultra.tracking.TrackingManager
import com.norvator.ultra.viewmodels.MainActivityViewModel
import com.norvator.ultra.viewmodels.data.DataLayerManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class ErrorFragment : Hilt_ErrorFragment() {
    /**
     * When non-null, this takes priority over any stored API error, so no tracking or dialogs
     * happen.
     */
    private var message: String? = null
    private var activityText: String? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private var _binding: FragmentErrorBinding? = null
    private val binding get() = _binding ?: throw IllegalStateException(getString(R.string.errorBinding))

    @Inject lateinit var dataLayerManager : DataLayerManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentErrorBinding.inflate(inflater, container, false)
        this.arguments?.let {
            this.message = it.getString(kMessage)
            this.activityText = it.getString(kActivityText)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mainActivityViewModel = ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)

        if (this.message != null) {
            this.binding.messageText.setText(this.message)
        } else {
            // Read only when no message argument was passed; if it is null, the message text keeps
            // its layout default.
            var apiError = this.dataLayerManager.apiClient.lastError

            if (apiError != null) {
                // If the host is not MainActivity, nothing is tracked and no text is set from the
                // error.
                var mainActivity = this.requireActivity() as? MainActivity

                if (mainActivity != null) {
                    var errorType = apiError::class.simpleName
                    var statusCode = apiError.networkResponse?.statusCode
                    // The safe cast passes null to tracking when the headers map is not a HashMap.
                    var headers = apiError.networkResponse?.headers as? HashMap<String, Any>

                    TrackingManager.getInstance().trackApiErrorEvent(errorType, statusCode, headers)

                    if (apiError is NoConnectionError) {
                        var offLineMessageText = mainActivity.getString(R.string.offLineMessage)
                        binding.messageText.setText(offLineMessageText)
                        mainActivity.showSimpleAlertDialog("", offLineMessageText, "OK")
                    } else if (apiError is AuthFailureError) {
                        var invalidTokenText = mainActivity.getString(R.string.invalidToken)
                        binding.messageText.setText(invalidTokenText)
                        // For example, a 401 response gives "Error - 401"; an error with no
                        // network response gives "Error - 0".
                        var title = "Error" + " - " + (statusCode ?: 0).toString()

                        // Confirming logs out through the activity-scoped view model shared with
                        // MainActivity.
                        mainActivity.showConfirmDialog(title, invalidTokenText, "OK", { dialogInterface, _ ->
                            mainActivityViewModel.handleLogout()
                        })
                    } else {
                        // For example, an error of a class named ServerError with status 500 shows
                        // "500 - ServerError".
                        binding.messageText.setText((statusCode ?: 0).toString() + " - " + (errorType ?: "Unknown"))
                    }
                }
            }
        }

        if (this.activityText != null) {
            this.binding.actionText.setText(this.activityText)
        }

        this.binding.swiperefresh.setOnRefreshListener {
            // Requires the parent fragment to be an UltraBaseToolbarFragment; any other parent
            // makes this cast throw on refresh.
            val parentFragment = this.parentFragment as UltraBaseToolbarFragment
            parentFragment.reloadData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs before _binding is nulled, because the binding getter throws once it is null.
        this.binding.swiperefresh.setOnRefreshListener(null)
        dataLayerManager.clearError()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
    }

    companion object {
        private const val kMessage = "message"
        private const val kActivityText = "activityText"

        /**
         * Null values are left out of the bundle, so getString returns null and the fragment falls
         * back to the stored error.
         */
        fun newInstance(message: String?, activityText: String?): ErrorFragment {
            val errorFragment = ErrorFragment()
            val args = Bundle()

            if (message != null) {
                args.putString("message", message)
            }

            if (activityText != null) {
                args.putString("activityText", activityText)
            }

            errorFragment.setArguments(args)
            return errorFragment
        }
    }
}
