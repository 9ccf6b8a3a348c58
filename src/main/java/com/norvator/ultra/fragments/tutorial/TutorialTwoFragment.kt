/*
 * Shows the second tutorial page, whose button moves on to the third page through the generated
 * navigation action. The view binding lives from onCreateView to onDestroyView, and the accessor
 * throws outside that window. builder returns the id and title for the base toolbar. It also sets
 * this page's own toolbar as the activity's support action bar with the up arrow shown, so it
 * needs both an attached AppCompatActivity and a live view.
 */
package com.norvator.ultra.fragments.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.UltraBaseToolbarFragment
import com.norvator.ultra.baseFiles.toolbars.FragmentToolbar
import com.norvator.ultra.databinding.FragmentTutorialTwoBinding

class TutorialTwoFragment : UltraBaseToolbarFragment() {
    private var _binding: FragmentTutorialTwoBinding? = null

    /**
     * Throws IllegalStateException with the errorBinding string when read before onCreateView or
     * after onDestroyView.
     */
    private val binding: FragmentTutorialTwoBinding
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
        _binding = FragmentTutorialTwoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonNext2.setOnClickListener {
            val action = TutorialTwoFragmentDirections.actionShowTutorialTree()
            findNavController().navigate(action)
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
            .withId(R.id.toolbarTutorial2)
            .withTitle(getString(R.string.Tutorial_SecondPage))
            .build()

        val activity = activity as AppCompatActivity?
        activity!!.setSupportActionBar(binding.toolbarTutorial2)
        val actionBar = activity.supportActionBar
        actionBar!!.setDisplayHomeAsUpEnabled(true)

        return fragmentToolbar
    }

    override fun reloadData() {
        // Nothing to do here
    }
}
