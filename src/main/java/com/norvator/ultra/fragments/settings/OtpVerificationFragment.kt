/*
 * Collects a six-digit SMS code across six single-character boxes and hands it back through the
 * activity-scoped SettingsViewModel. Focus moves forward as each box is filled, ending on the
 * continue button, and moves back on delete from an empty box. The button is enabled only while
 * the joined text is six characters long. When the navigation argument carries a verification with
 * a code, that code is written back into the boxes with an error background and its state's error
 * text is shown. Continue pops this screen and then stores the joined code in
 * smsVerificationCodeReceived.
 */
package com.norvator.ultra.fragments.settings

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputEditText
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.toolbars.FragmentToolbar
import com.norvator.ultra.baseFiles.UltraBaseToolbarFragment
import com.norvator.ultra.databinding.FragmentOtpVerificationBinding
import com.norvator.ultra.viewmodels.settings.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Hilt-generated superclass extends UltraBaseToolbarFragment, so this fragment gets both
 * injection and the base toolbar handling that calls builder().
 */
@AndroidEntryPoint(UltraBaseToolbarFragment::class)
class OtpVerificationFragment :
    Hilt_OtpVerificationFragment()
{

    private lateinit var viewmodel: SettingsViewModel
    /**
     * Null when the caller argument is null, in which case nothing is prefilled and no error is
     * shown.
     */
    private var otpVerification: OtpVerification? = null

    private var _binding: FragmentOtpVerificationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window this and every view
     * getter below throw IllegalStateException.
     */
    private val binding get() = _binding ?: throw IllegalStateException(getString(R.string.errorBinding))

    private val args: OtpVerificationFragmentArgs by navArgs()

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once per fragment instance, so it is still there when the view is recreated.
        otpVerification = args.caller
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentOtpVerificationBinding.inflate(inflater, container, false)
        // Lets LiveData expressions in the data-bound layout follow the view's lifecycle rather
        // than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        setHasOptionsMenu(true)
        return binding.root
    }

    val tvCode1: TextInputEditText get() = binding.tvCode1
    val tvCode2: TextInputEditText get() = binding.tvCode2
    val tvCode3: TextInputEditText get() = binding.tvCode3
    val tvCode4: TextInputEditText get() = binding.tvCode4
    val tvCode5: TextInputEditText get() = binding.tvCode5
    val tvCode6: TextInputEditText get() = binding.tvCode6
    val tvError: TextView get() = binding.tvError
    val tvSubtitle: TextView get() = binding.tvSubtitle
    val btnContinue: Button get() = binding.btnContinue
    /**
     * Rebuilt from the current binding on each access, in box order, so index i is the i-th digit.
     */
    val tvCodes: List<TextInputEditText>
        get() {
            return listOf(tvCode1, tvCode2, tvCode3, tvCode4, tvCode5, tvCode6)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Force focus on SMS code by spawning the soft keyboard
        mainActivity.showSoftKeyboard(tvCode1)

        // Activity scope gives the same instance that other fragments of this activity use, which
        // is how msisdn arrives here and the entered code leaves.
        viewmodel = ViewModelProvider(requireActivity()).get(
            SettingsViewModel::class.java
        )
        viewmodel.msisdn.observe(viewLifecycleOwner, {
            // Only the last four characters are shown, e.g. "+15550001234" gives "1234".
            if (it != null) tvSubtitle.text = getString(R.string.we_ll_send_a_6_digit_code_to_ss, it.takeLast(4))
        })
        // Each box gets its own watcher and key listener bound to its index.
        for (i in tvCodes.indices) {
            addTextChangedListener(i)
        }

        btnContinue.setOnClickListener {
            Log.d(">>OtpVerificationFragment", "code entered, length: ${smsCode.length}")
            mainActivity.hideSoftKeyboard(btnContinue)

            findNavController().popBackStack()

            // Set after the pop so an observer on the screen underneath gets the code; setting
            // value directly needs the main thread, which a click handler runs on.
            viewmodel.smsVerificationCodeReceived.value = smsCode
        }

        otpVerification?.let { assignedOtpVerification ->
            assignedOtpVerification.verificationCode?.let { otpCode ->

                // Show the error text
                tvError.visibility = View.VISIBLE
                // If the state is null the error view is still made visible, with empty text.
                tvError.text = otpVerification?.verificationState?.getErrorText(requireContext())


                val verifyCodes = arrayListOf<TextView>(tvCode1, tvCode2, tvCode3, tvCode4, tvCode5, tvCode6)
                val digitsInUse = otpCode.length
                // With otpCode "123", boxes 1 to 3 get "1", "2" and "3" plus the error background,
                // and boxes 4 to 6 are left as they are; characters past the sixth are ignored
                // because the loop is bounded by the box count.
                for (ix in verifyCodes.indices) {
                    if (digitsInUse > ix) {
                        // Each assignment fires that box's afterTextChanged, so focus moves
                        // forward and the button state is recomputed as the code is filled in.
                        verifyCodes[ix].text = otpCode[ix].toString()
                        verifyCodes[ix].setBackgroundResource(R.drawable.rounded_error_background)
                    }
                }
            }
            assignedOtpVerification.verificationState?.errorCode?.let {
            }
        }
    }

    private fun addTextChangedListener(position: Int) {
        tvCodes[position].addTextChangedListener(object : TextWatcher {
            // Typing into box 3 (position 2) focuses box 4; typing into box 6 focuses the continue
            // button; clearing a box leaves focus where it is.
            override fun afterTextChanged(s: Editable) {
                // grab next position
                val nextTv = if (position < tvCodes.size - 1) tvCodes[position + 1] else btnContinue

                // if editable is not empty, request focus on the next TextView
                if (!s.isNullOrEmpty()) nextTv?.requestFocus()

                Log.d(">>afterTextChanged", "code length: ${smsCode.length}")
                // The count is over the joined text, so five filled boxes give 5 and keep the
                // button disabled.
                btnContinue.isEnabled = smsCode.length == 6
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // handle the delete and backspace press
        tvCodes[position].setOnKeyListener(View.OnKeyListener setOnKeyListener@ { v: View, keyCode: Int, event: KeyEvent ->

            Log.d(">>setOnKeyListener: $keyCode", "$keyCode - event.keyCode: ${event.keyCode} - $event")

            // Returning false for a non-TextView lets the key be handled as usual.
            val textView = v as? TextView ?: return@setOnKeyListener false
            // Only key-down is acted on, so one press moves focus once rather than on both down
            // and up.
            if (event.action != KeyEvent.ACTION_DOWN)
                return@setOnKeyListener false

            // With box 4 empty, DEL moves focus to box 3; in a non-empty box the normal deletion
            // happens instead.
            if ((keyCode == KeyEvent.KEYCODE_DEL ||
                keyCode == KeyEvent.KEYCODE_BACK) &&
                textView.text.isNullOrEmpty() &&
                position > 0
            ) {
                // If this is the "delete" or Android back press keypress, the current editable is empty,
                // and this isn't in the first box, move focus back
                tvCodes[position - 1].requestFocus()
            }

            // Always false, so the system still handles the key, including back navigation for
            // KEYCODE_BACK.
            return@setOnKeyListener false
        })
    }

    /**
     * Empty boxes add nothing, so the result can be shorter than six and the later digits shift
     * left.
     */
    internal val smsCode: String get() =  "${tvCode1.text}${tvCode2.text}${tvCode3.text}${tvCode4.text}${tvCode5.text}${tvCode6.text}"

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment OtpVerificationFragment.
         */
        @JvmStatic
        fun newInstance() =
            OtpVerificationFragment().apply {
                arguments = Bundle().apply {}
            }
    }

    /**
     * Reads the toolbar from the binding, so it must only run while the view exists.
     */
    override fun builder(): FragmentToolbar {
        return FragmentToolbar.Builder()
            .withId(R.id.toolbarSettings)
            .withTitle(getString(R.string.Authentication))
            .build().apply {
                (activity as AppCompatActivity?)!!.run {

                    setSupportActionBar(binding!!.toolbarSettings)
                    supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                }
            }
    }

}
