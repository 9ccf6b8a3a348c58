/*
 * Shows the last tutorial page and closes the tutorial from its button, then tells the
 * activity-scoped LoginViewModel that the tutorial was presented. It is a Hilt entry point whose
 * generated base extends UltraBaseToolbarFragment, so it keeps the same builder and reloadData
 * contract as the other pages. Its builder also installs the page's toolbar as the activity's
 * support action bar with the up arrow shown. Because builder reads binding, it must run while the
 * view exists.
 */
package com.norvator.ultra.fragments.tutorial

import com.norvator.ultra.baseFiles.UltraBaseToolbarFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.toolbars.FragmentToolbar
import com.norvator.ultra.databinding.FragmentTutorialTreeBinding
import com.norvator.ultra.viewmodels.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(UltraBaseToolbarFragment::class)
class TutorialTreeFragment : Hilt_TutorialTreeFragment() {
    private var _binding: FragmentTutorialTreeBinding? = null

    private val binding: FragmentTutorialTreeBinding
        get() = _binding ?: throw IllegalStateException(getString(R.string.errorBinding))

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTutorialTreeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoping the provider to the activity returns the same LoginViewModel instance that other
        // fragments of this activity get the same way.
        val model = ViewModelProvider(requireActivity()).get(LoginViewModel::class.java)

        binding.buttonNext3.setOnClickListener {
            val action = TutorialTreeFragmentDirections.actionCloseTutorial()
            findNavController().navigate(action)
            // Runs only after navigate has returned, so the view model is told once the close
            // action was issued; if navigate throws, this call is skipped.
            model.tutorialPresented()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun builder(): FragmentToolbar {
        val fragmentToolbar = FragmentToolbar.Builder()
            .withId(R.id.toolbarTutorial3)
            .withTitle(getString(R.string.Tutorial_ThirdPage))
            .build()

        // The cast throws if the host is not an AppCompatActivity, and the !! throws if the
        // fragment has no activity.
        val activity = activity as AppCompatActivity?
        activity!!.setSupportActionBar(binding.toolbarTutorial3)
        val actionBar = activity.supportActionBar
        // After setSupportActionBar the action bar is expected to exist; the !! turns a missing
        // one into a NullPointerException.
        actionBar!!.setDisplayHomeAsUpEnabled(true)

        return fragmentToolbar
    }

    override fun reloadData() {
        // Nothing to do here
    }
}
