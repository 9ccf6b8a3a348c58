/*
 * Base fragment that configures a toolbar on its created view and can show a generic info modal
 * dialog. onViewCreated builds the toolbar from the subclass's builder and passes it with the view
 * to ToolbarManager. It then fetches GenericInfoModalDialogViewModel from the activity scope.
 * showGenericInfoModal loads the title, text, icon, buttons and callbacks into that view model
 * before showing the dialog. It must therefore only be called after onViewCreated, since the
 * lateinit view model is unset before then.
 */
package com.norvator.ultra.baseFiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.norvator.ultra.baseFiles.toolbars.FragmentToolbar
import com.norvator.ultra.baseFiles.toolbars.ToolbarManager
import com.norvator.ultra.fragments.popups.GenericInfoModalDialogFragment
import com.norvator.ultra.fragments.popups.GenericInfoModalDialogViewModel

abstract class UltraBaseToolbarFragment : UltraBaseFragment() {

    private lateinit var genericInfoModalDialogViewModel: GenericInfoModalDialogViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = builder()
        ToolbarManager(toolbar, view).prepareToolbar()

        // Shared with the activity so the modal dialog sees the same data
        genericInfoModalDialogViewModel =
            ViewModelProvider(requireActivity()).get(GenericInfoModalDialogViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Runs on every view creation, so returning to this fragment reapplies the status bar
        // colour.
        mainActivity.setMainStatusBarColor()
        return view
    }

    @Deprecated("force to switch to dashboard and may mess up backstack: use with caution")
    protected fun showSuspendedUserAlert() {
        mainActivity.showSuspendedUserDialog()
    }

    /**
     * DIALOGS
     */

    protected fun showGenericInfoModal(
        title: String?,
        desc: String?,
        iconRes: Int? = null,
        primaryButtonTitle: String,
        secondaryButtonTitle: String? = null,
        onPrimaryClicked : (() -> Unit)? = null,
        onSecondaryClicked : (() -> Unit)? = null,
    ) {
        genericInfoModalDialogViewModel.loadData(
            title,
            desc,
            iconRes,
            primaryButtonTitle,
            secondaryButtonTitle,
            onPrimaryClicked,
            onSecondaryClicked
        )

        val genericInfoModalDialog = GenericInfoModalDialogFragment().apply {}
        // Shown through childFragmentManager, so the dialog is attached to this fragment rather
        // than to the activity.
        genericInfoModalDialog.show(childFragmentManager, "GenericInfoModalDialogFragment")
    }

    protected abstract fun builder() : FragmentToolbar

    /**
     * Empty by default; subclasses that need to refresh their data override it.
     */
    override fun reloadData() {}
}
