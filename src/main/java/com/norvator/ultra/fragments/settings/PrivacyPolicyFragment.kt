/*
 * Shows the privacy policy in a scrollable TextView under the settings toolbar. The binding lives
 * from onCreateView to onDestroyView. The toolbar builder installs the binding's toolbar as the
 * activity's action bar with an up button, so it needs the view to exist. Reloads do nothing
 * because the text comes from the layout itself.
 */
package com.norvator.ultra.fragments.settings

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.UltraBaseToolbarFragment
import com.norvator.ultra.baseFiles.toolbars.FragmentToolbar
import com.norvator.ultra.databinding.FragmentPrivacyPolicyBinding

class PrivacyPolicyFragment :
    UltraBaseToolbarFragment()
{

    private var _binding: FragmentPrivacyPolicyBinding? = null
    /**
     * Throws IllegalStateException outside the view's lifetime, and the privacyText and
     * toolbarSettings getters do the same.
     */
    private val binding get() = _binding ?: throw IllegalStateException(getString(R.string.errorBinding))

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentPrivacyPolicyBinding.inflate(inflater, container, false)
        return binding.root
    }

    private val privacyText: TextView
        get() {
            return binding.privacyText
        }

    private val toolbarSettings: Toolbar
        get() {
            return binding.toolbarSettings
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A ScrollingMovementMethod lets the text scroll inside its own bounds without a
        // ScrollView around it.
        super.onViewCreated(view, savedInstanceState)
        // Make the textView scrollable
        privacyText.setMovementMethod(ScrollingMovementMethod())
    }

    override fun builder(): FragmentToolbar {
        return FragmentToolbar.Builder()
                .withId(R.id.toolbarSettings)
                .withTitle(getString(R.string.PrivacyPolicy))
                .build().apply {
                    (activity as AppCompatActivity?)!!.run {

                        // Throws NullPointerException if the fragment is not attached to an
                        // AppCompatActivity when the toolbar is built.
                        setSupportActionBar(toolbarSettings)
                        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                    }
                }
    }

    /**
     * Nothing here is fetched, so there is nothing to refresh.
     */
    override fun reloadData() {
        // No reloads! As this is the privacy policy...
    }

}
