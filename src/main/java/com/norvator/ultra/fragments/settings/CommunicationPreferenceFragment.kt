/*
 * Lets the user pick how they are contacted and in which language, and saves those choices through
 * CommunicationPreferenceViewModel. The fragment inflates a data-bound layout and gets a
 * fragment-scoped view model plus an activity-scoped SettingsViewModel in onViewCreated. Click and
 * switch listeners write into the view model's LiveData, and observers turn that LiveData back
 * into selection marks, enable state, error text, dialogs and navigation. onResume reloads the
 * data on every return to the screen. The toolbar save item calls save and leaves the screen only
 * when it succeeds.
 */
package com.norvator.ultra.fragments.settings

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.UltraBaseToolbarFragment
import com.norvator.ultra.baseFiles.toolbars.FragmentToolbar
import com.norvator.ultra.databinding.FragmentCommunicationPreferenceBinding
import com.norvator.ultra.fragments.manage_plan.navigateSafe
import com.norvator.ultra.viewmodels.settings.SettingsViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.util.Timer
import java.util.TimerTask

/**
 * Hilt generates Hilt_CommunicationPreferenceFragment as a subclass of UltraBaseToolbarFragment,
 * so this class gets both injection and the toolbar base behaviour through that generated parent.
 */
@AndroidEntryPoint(UltraBaseToolbarFragment::class)
class CommunicationPreferenceFragment : Hilt_CommunicationPreferenceFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment holds no views while
     * its view is destroyed.
     */
    private var _binding: FragmentCommunicationPreferenceBinding? = null

    /**
     * Any access outside that window throws, for example a callback that arrives after the view is
     * gone.
     */
    private val binding
        get() = _binding ?: throw IllegalStateException(getString(R.string.errorBinding))

    /**
     * These getters read the binding on each call, so they follow the current view and share the
     * binding's throwing rule.
     */
    private val tvTitleDesc get() = binding.tvTitleDesc
    private val vwHeader get() = binding.vwHeader
    private val expandInfoButton get() = binding.expandInfoButton
    private val btnExpandText get() = binding.btnExpandText
    private val btnExpandEmail get() = binding.btnExpandEmail
    private val btnExpandPush get() = binding.btnExpandPush
    private val btnAddEmail get() = binding.btnAddEmail
    private val swEmail get() = binding.swEmail
    private val swText get() = binding.swText
    private val swPush get() = binding.swPush
    private val ivEnglishChecked get() = binding.ivEnglishChecked
    private val ivSpanishChecked get() = binding.ivSpanishChecked
    private val ivMandarinChecked get() = binding.ivMandarinChecked
    private val tvEmailError get() = binding.tvEmailError

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: CommunicationPreferenceViewModel
    /**
     * Scoped to the activity, so other screens in the same activity can hand values to this one.
     */
    lateinit var settingsViewModel: SettingsViewModel
    /**
     * The last SMS code delivered; it stays set and is passed to every later OTP navigation.
     */
    private var smsVerificationCodeReceived: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCommunicationPreferenceBinding.inflate(inflater, container, false)
        // Tying the layout's LiveData expressions to the view lifecycle stops updates to a
        // destroyed view.
        binding.lifecycleOwner = viewLifecycleOwner
        // Without this, onCreateOptionsMenu is not called and the save item never appears.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Reads the binding, so it must run while the view exists; the cast also needs an
     * AppCompatActivity host.
     */
    override fun builder(): FragmentToolbar {
        val toolbarFrag = FragmentToolbar.Builder()
            .withId(R.id.toolbarSettings)
            .withTitle(getString(R.string.Communication_Preferences))
            .build()

        val activity = (activity as AppCompatActivity)
        activity.setSupportActionBar(binding.toolbarSettings)
        // set up the up button
        activity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        return toolbarFrag
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The save_menu item with id toggle is the one that onOptionsItemSelected turns into
        // doSave.
        inflater.inflate(R.menu.save_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Log.d(">>onOptionsItemSelected", item.toString())
        return if (item.itemId == R.id.toggle) {
            doSave()
            false
        } else super.onOptionsItemSelected(item)
    }

    private fun doSave() {
        // Saving reports back through a callback. On true the screen pops back; on false the user
        // stays here with a generic error modal that has only a close button.
        viewModel.save() { status ->
            if (status) {
                findNavController().popBackStack()
            }
            else {
                showGenericInfoModal("", resources.getString(R.string.errorGeneric), null, resources.getString(R.string.close))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Owned by this fragment, so its state survives configuration changes but not removal of
        // the fragment.
        viewModel = ViewModelProvider(this).get(CommunicationPreferenceViewModel::class.java)
        settingsViewModel = ViewModelProvider(requireActivity()).get(SettingsViewModel::class.java)
        // Set before the listeners and observers are wired, so layout expressions bind to the same
        // instance.
        binding.viewModel = viewModel
        setupSubviews()
        setupSubscribers()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so edits made on the edit-person screen show up on return.
        viewModel.load()
    }

    private fun setupSubviews() {
        // Reset on each view creation so that a leftover true from an earlier view does not show
        // the saved state.
        viewModel.isSaved.value = false
        viewModel.isSaving.value = false

        expandInfoButton.setOnClickListener {
            // The `!!` needs an initial non-null value; a null here throws. The same holds for the
            // three expand toggles below.
            viewModel.isTitleDescVisible.value = !viewModel.isTitleDescVisible.value!!
        }
        tvEmailError.setOnClickListener {
            // Only an unsubscribed address offers resubscription. Yes posts the person data
            // without a code and sets the email switch to the returned status.
            if (viewModel.isEmailUnsubscribed.value == true) {
                mainActivity.showSimpleAlertDialog(getString(R.string.Want_to_resubscribe),
                    getString(R.string._s_has_been_unsubscribed_, viewModel.email.value ?: ""),
                    getString(R.string.Yes),
                    {
                        viewModel.savePerson(null, { status ->
                            viewModel.isSwEmailChecked.value = status
                        })
                    }, getString(R.string.Maybe_Later), null
                )
            }
        }
        btnExpandText.setOnClickListener {
            viewModel.isTextDescVisible.value = !viewModel.isTextDescVisible.value!!
        }
        btnExpandEmail.setOnClickListener {
            viewModel.isEmailDescVisible.value = !viewModel.isEmailDescVisible.value!!
        }
        btnExpandPush.setOnClickListener {
            viewModel.isPushDescVisible.value = !viewModel.isPushDescVisible.value!!
        }
        btnAddEmail.setOnClickListener {
            goToEditPerson()
        }
        ivEnglishChecked.setOnClickListener {
            viewModel.languageSelection.value = LanguageSelection.EN
        }
        ivSpanishChecked.setOnClickListener {
            viewModel.languageSelection.value = LanguageSelection.ES
        }
        ivMandarinChecked.setOnClickListener {
            viewModel.languageSelection.value = LanguageSelection.ZH
        }
        swText.setOnCheckedChangeListener { switchView, isChecked ->
            viewModel.isSwTextChecked.value = isChecked
        }
        // Turning the switch on with no email forces the LiveData back to false and offers the
        // edit-person screen. For an unsubscribed address nothing is written, so the previous
        // value stands. All other changes are mirrored as they are.
        swEmail.setOnCheckedChangeListener { switchView, isChecked ->
            if (isChecked && viewModel.isMissingEmail.value == true) {
                viewModel.isSwEmailChecked.value = false
                mainActivity.showSimpleAlertDialog(null,
                    getString(R.string.email_is_missing_),
                    getString(R.string.add_email),
                    {
                        goToEditPerson()
                    }, getString(R.string.NotNow), null
                )
            } else if (isChecked && viewModel.isEmailUnsubscribed.value == true) {
                // an unsubscribed address is not switched on here
            } else {
                viewModel.isSwEmailChecked.value = isChecked
            }
        }
        swPush.setOnCheckedChangeListener { switchView, isChecked ->
            viewModel.isSwPushChecked.value = isChecked
        }
    }

    private fun goToEditPerson() {
        val action = CommunicationPreferenceFragmentDirections.actionToEditPersonalNavigation()
        findNavController().navigateSafe(action)
    }

    private fun setupSubscribers() {
        // A true value lasts about 500 ms. The timer runs on a background thread, hence postValue,
        // and cancelling the timer inside run ends that thread.
        viewModel.isSaved.observe(viewLifecycleOwner) {
            if (it == true) {
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        viewModel.isSaved.postValue(false)
                        timer.cancel()
                    }
                }, 500)
            }
        }
        viewModel.languageSelection.observe(viewLifecycleOwner) {
            // At most one language is marked; a null selection marks none.
            ivEnglishChecked.isSelected = (it == LanguageSelection.EN)
            ivSpanishChecked.isSelected = (it == LanguageSelection.ES)
            ivMandarinChecked.isSelected = (it == LanguageSelection.ZH)
        }
        // Until a push choice is stored the option stays hidden and the choice is asked for.
        viewModel.isPushOptionVisible.observe(viewLifecycleOwner) {
            // LiveData redelivers its current value when the observer reattaches, so a stored
            // false reopens the popup after every view recreation.
            if (it == false) showOptoutPopup()
        }
        viewModel.isSwEmailEnabled.observe(viewLifecycleOwner) {
            swEmail.isEnabled = it
        }
        viewModel.emailErrorText.observe(viewLifecycleOwner) {
            // A null text becomes empty. Legacy mode renders the HTML markup in the error text.
            tvEmailError.text = HtmlCompat.fromHtml(it ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        viewModel.otpVerificationState.observe(viewLifecycleOwner) { otpVerificationState ->
            otpVerificationState?.let {
                // Cleared first, or the kept state would open the code screen again on return.
                viewModel.otpVerificationState.value = null
                // The OTP screen receives the purpose PostPersonalInfo, the last stored SMS code
                // (null if none has arrived) and the verification state.
                findNavController().navigate(
                    CommunicationPreferenceFragmentDirections.actionOtpVerification().apply {
                        caller = OtpVerification(
                            SmsVerificationPurpose.PostPersonalInfo,
                            smsVerificationCodeReceived,
                            otpVerificationState)
                    })
            }
        }

        // The received code is kept for the next OTP navigation, then the shared value is reset to
        // null before posting. Without the reset, the still-held code would be delivered again
        // whenever this observer re-attaches, such as after view recreation, and the post would
        // run a second time.
        settingsViewModel.smsVerificationCodeReceived.observe(viewLifecycleOwner) {
            if (it != null) {
                smsVerificationCodeReceived = it
                settingsViewModel.smsVerificationCodeReceived.value = null
                // The code was asked for by the e-mail re-subscription; it is posted again with it.
                viewModel.savePerson(it) { status -> viewModel.isSwEmailChecked.value = status }
            }
        }
    }

    /**
     * Either button records a push choice: Opt In records true and Not Now records false.
     * Dismissing the dialog any other way records nothing.
     */
    private fun showOptoutPopup() {
        mainActivity.showAlertDialog("",
            getString(R.string.optOutMarketingMessages),
            getString(R.string.Opt_In),
            DialogInterface.OnClickListener { dialogInterface, i ->
                Log.d(">>showOptoutPopup", "showOptoutPopup")
                viewModel.setPushNotificationChoice(true)
            }, getString(R.string.NotNow), DialogInterface.OnClickListener { dialogInterface, i ->
                viewModel.setPushNotificationChoice(false)
            })
    }
}
