/*
 * Splash screen that inflates a static layout and watches the activity-scoped authentication
 * state. It navigates to the login destination once that state becomes UNAUTHENTICATED. For any
 * other value, including null, the fragment does nothing.
 */
package com.norvator.ultra.fragments

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.norvator.ultra.R
import com.norvator.ultra.fragments.manage_plan.navigateSafe
import com.norvator.ultra.viewmodels.AuthenticationState
import com.norvator.ultra.viewmodels.MainActivityViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class SplashFragment : Hilt_SplashFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_splash, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using the activity as the owner gives this fragment the same MainActivityViewModel
        // instance as the activity and its other fragments.
        val viewModel = ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)
        // Observing with viewLifecycleOwner ties the subscription to the view, so it is removed in
        // onDestroyView and added again if the view is recreated.
        viewModel.authenticationState.observe(
            viewLifecycleOwner,
            object : Observer<AuthenticationState?> {
                override fun onChanged(it: AuthenticationState?) {
                    if (it == AuthenticationState.UNAUTHENTICATED) {
                        findNavController().navigateSafe(SplashFragmentDirections.actionShowLogin())
                    }
                }
            }
        )
    }
}
