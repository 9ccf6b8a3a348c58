/*
 * Base fragment that lays a loading view and an error view over its content as child fragments and
 * gives subclasses the injected data layer and the host MainActivity. showLoader and showError add
 * their child fragment only when no reference is held, and removeLoader and removeError remove it
 * and clear the reference, so repeated calls do not stack duplicates. The loader goes into
 * R.id.contentView, while the error goes into this fragment's own view id. Subclasses supply
 * reloadData.
 */
package com.norvator.ultra.baseFiles

import android.view.View
import androidx.fragment.app.Fragment

import com.android.volley.AuthFailureError
import com.norvator.ultra.MainActivity
import com.norvator.ultra.R
import com.norvator.ultra.fragments.popups.ErrorFragment
import com.norvator.ultra.fragments.popups.LoadingFragment
import com.norvator.ultra.tracking.TrackingManager
import com.norvator.ultra.viewmodels.data.DataLayerManager

import javax.inject.Inject

abstract class UltraBaseFragment : Fragment() {

    /**
     * Must be injected before showError or showErrorForceRelogin run, because both write to its
     * apiClient.
     */
    @Inject lateinit var dataLayerManager: DataLayerManager
    private var errorFragment: ErrorFragment? = null
    private var loadingFragment: LoadingFragment? = null

    abstract fun reloadData()

    protected fun showLoader() {
        if (loadingFragment == null) {
            loadingFragment = LoadingFragment()
            childFragmentManager.beginTransaction()
                .add(R.id.contentView, loadingFragment!!, null)
                .commit()
        }
    }

    fun removeLoader() {
        if (loadingFragment != null) {
            childFragmentManager.beginTransaction().remove(loadingFragment!!).commit()
            loadingFragment = null
        }
    }

    protected fun showErrorForceRelogin() {
        dataLayerManager.apiClient.lastError = AuthFailureError()
        showError()
    }

    fun showError(message: String? = null, activity: String? = null) {
        if (errorFragment == null) {
            try {
                errorFragment = ErrorFragment.newInstance(message = message, activityText = activity)
                // Falls back to 0 when the fragment has no view yet or its view carries
                // View.NO_ID.
                val fragmentId = if (view?.id != null && view?.id != View.NO_ID) {
                    view?.id!!
                } else {
                    0
                }

                // If you didn't initialize view, its parent view does not exist
                if (fragmentId == 0) {
                    dataLayerManager.apiClient.lastError = AuthFailureError()
                }

                childFragmentManager.beginTransaction()
                    .add(fragmentId, errorFragment!!, null)
                    .commit()
            } catch (e: Exception) {
                // Failures here are reported as a debug event rather than thrown. If newInstance
                // already succeeded, errorFragment stays set, so later showError calls do nothing
                // until removeError clears it.
                val eventData = hashMapOf(
                    "e" to e::class.simpleName,
                    "cause" to e.cause.toString(),
                    "message" to e.message
                )
                TrackingManager.getInstance().trackGenericDebugEvent(ErrorFragment::class.simpleName, eventData)
            }
        }
    }

    fun removeError() {
        if (errorFragment != null) {
            childFragmentManager.beginTransaction().remove(errorFragment!!).commit()
            errorFragment = null
        }
    }

    /**
     * Fails when the fragment is detached, because activity is then null. It also fails when the
     * host is not a MainActivity.
     */
    val mainActivity: MainActivity
        get() = activity as MainActivity
}
