/*
 * Hosts the IP handling info screen inside a fragment by returning a ComposeView as its view,
 * feeding it the view state from a fragment-scoped ComposeTemplateViewModel and an empty click
 * handler.
 */
package com.norvator.ultra.fragments

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.norvator.ultra.fragments.settings.replacementsim.IpHandlingInfoScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ComposeTemplateFragment : Hilt_ComposeTemplateFragment() {

    private lateinit var viewModel: ComposeTemplateViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // ViewModelProvider scoped to this fragment returns the same instance across configuration
        // changes, so the view state survives view recreation.
        viewModel = ViewModelProvider(this)[ComposeTemplateViewModel::class.java]

        return ComposeView(requireContext()).apply {
            // Ties disposal to the view tree lifecycle, which for a fragment is its view
            // lifecycle, so the composition is released at view destruction rather than at window
            // detach.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                IpHandlingInfoScreen(
                    viewState = viewModel.composeViewState,
                    onClick ={}
                )
            }
        }
    }
}
