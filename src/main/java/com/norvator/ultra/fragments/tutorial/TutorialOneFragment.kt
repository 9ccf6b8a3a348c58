/*
 * Shows the first tutorial page and moves to the second page in one of two ways: a left swipe
 * anywhere on the root view, or a tap on the next button. Both paths build the same generated
 * navigation action. The view binding is created in onCreateView, read through a throwing accessor
 * while the view exists, and cleared in onDestroyView, so it may only be touched between those two
 * calls. builder gives the base class only a toolbar id and title.
 */
package com.norvator.ultra.fragments.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.UltraBaseToolbarFragment
import com.norvator.ultra.baseFiles.listeners.OnSwipeTouchListener
import com.norvator.ultra.baseFiles.toolbars.FragmentToolbar
import com.norvator.ultra.databinding.FragmentTutorialOneBinding

class TutorialOneFragment : UltraBaseToolbarFragment() {
    /**
     * Holds the binding only while the view exists; it is null before onCreateView and after
     * onDestroyView.
     */
    private var _binding: FragmentTutorialOneBinding? = null

    /**
     * Fails fast with an IllegalStateException built from the errorBinding string instead of
     * returning null when there is no view.
     */
    private val binding: FragmentTutorialOneBinding
        get() = _binding ?: throw IllegalStateException(getString(R.string.errorBinding))

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference here lets the destroyed view hierarchy be released while the
        // fragment instance itself lives on.
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTutorialOneBinding.inflate(inflater, container, false)
        // Of the four swipe callbacks only a left swipe navigates; up, down and right just run the
        // listener's default behaviour.
        binding.root.setOnTouchListener(object : OnSwipeTouchListener(requireContext()) {
            override fun onSwipeUp() {
                super.onSwipeUp()
            }

            override fun onSwipeDown() {
                super.onSwipeDown()
            }

            override fun onSwipeLeft() {
                super.onSwipeLeft()
                val action = TutorialOneFragmentDirections.actionShowTutorialSecond()
                findNavController().navigate(action)
            }

            override fun onSwipeRight() {
                super.onSwipeRight()
            }
        })
        return binding.root
    }

    override fun reloadData() {
        // Nothing to do here
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonNext1.setOnClickListener {
            val action = TutorialOneFragmentDirections.actionShowTutorialSecond()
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
        return FragmentToolbar.Builder()
            .withId(R.id.toolbarTutorial1)
            .withTitle(getString(R.string.Tutorial_FirstPage))
            .build()
    }
}
