/*
 * Shows a progress bar while this fragment's view exists. onCreateView inflates the binding,
 * onViewCreated makes the bar visible, and onDestroyView hides it before dropping the binding.
 * onCreate also asks the hosting MainActivity to set its status bar colour.
 */
package com.norvator.ultra.fragments.popups

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norvator.ultra.MainActivity
import com.norvator.ultra.R
import com.norvator.ultra.databinding.FragmentLoadingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class LoadingFragment : Hilt_LoadingFragment() {

    private var _binding: FragmentLoadingBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding ?: throw IllegalStateException(getString(R.string.errorBinding))
    private val progressBar: View get() = binding.progressBar

    /**
     * The cast in this method throws if the host activity is not a MainActivity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as MainActivity).setMainStatusBarColor()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = FragmentLoadingBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lifecycle callbacks run on the main thread, so runOnUiThread runs the block at once
        // rather than posting it; activity!! throws if the fragment is detached.
        activity!!.runOnUiThread {
            progressBar.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Because this block runs immediately on the main thread, it reads progressBar before
        // _binding is cleared below; a posted block would find the binding null and throw.
        activity!!.runOnUiThread {
            progressBar.visibility = View.GONE
        }
        _binding = null
    }

    /**
     * onStart and onResume only call super.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }
}
