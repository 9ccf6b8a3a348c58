/*
 * Shows a full-screen, non-cancelable dialog about IP-based blocking, drawn with Compose, while
 * the activity's view model polls for filtering verification. Each view creation starts that
 * polling and observes DataLayerManager.ipBlockingStatus. ACCEPTED, VERIFIED and EXPIRED ask
 * MainActivity to dismiss the dialog, BLOCKED and FAILED both switch the card to the blocked text,
 * and any other status is ignored. The card's text lives in IpHandlingInfoFragmentViewModel as
 * Compose state, so updateViewState replaces it and the screen redraws. Tapping the help row
 * starts live chat through MainActivity.
 */
package com.norvator.ultra.fragments.settings.replacementsim

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.norvator.ultra.MainActivity
import com.norvator.ultra.R
import com.norvator.ultra.viewmodels.LoginState
import com.norvator.ultra.viewmodels.MainActivityViewModel
import com.norvator.ultra.viewmodels.data.DataLayerManager
import com.norvator.ultra.viewmodels.data.IPBlockingStatus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * With the base class named in the annotation, Hilt generates Hilt_IpHandlingInfoFragment as a
 * DialogFragment subclass that performs the injection, which is why the class extends it.
 */
@AndroidEntryPoint(DialogFragment::class)
class IpHandlingInfoFragment : Hilt_IpHandlingInfoFragment() {

    /**
     * Hilt injects fragment fields in onAttach, so this is ready by onCreateView.
     */
    @Inject
    lateinit var dataLayerManager: DataLayerManager

    private lateinit var viewModel: IpHandlingInfoFragmentViewModel
    private lateinit var activityViewModel: MainActivityViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built. STYLE_NO_FRAME drops the dialog frame,
        // and the Holo light theme styles the window.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The screen state is scoped to this fragment, while activityViewModel is scoped to the
        // activity and outlives the dialog.
        viewModel = ViewModelProvider(this)[IpHandlingInfoFragmentViewModel::class.java]
        activityViewModel = ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light)

        // Polling starts each time the view is created. isForLogin reports whether the login
        // state is already FILTERED.
        activityViewModel.startPollingForFilteringVerification(
            isForLogin = activityViewModel.loginStatus.value is LoginState.FILTERED
        )

        // LiveData hands its current value to a newly active observer, so a status set before the
        // dialog opened is acted on at once. The observer is removed when the view is destroyed.
        dataLayerManager.ipBlockingStatus.observe(viewLifecycleOwner) {
            when(it) {
                IPBlockingStatus.ACCEPTED -> {
                    (requireActivity() as? MainActivity)?.dismissIpHandlingInfoDialog()
                }
                IPBlockingStatus.BLOCKED -> {
                    updateViewState(IPBlockingStatus.BLOCKED)
                }
                IPBlockingStatus.FAILED -> {
                    // A failed check shows the same blocked text as an explicit block.
                    updateViewState(IPBlockingStatus.BLOCKED)
                }
                IPBlockingStatus.VERIFIED -> {
                    (requireActivity() as? MainActivity)?.dismissIpHandlingInfoDialog()
                }
                IPBlockingStatus.EXPIRED -> {
                    (requireActivity() as? MainActivity)?.dismissIpHandlingInfoDialog()
                }
                else -> {}
            }
        }



        // Back presses and taps outside cannot close the dialog; closing it is left to the status
        // handling above.
        isCancelable = false
        return ComposeView(requireContext()).apply {
            // Dispose the Composition when viewLifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // Reading viewModel.composeViewState inside setContent subscribes the composition
                // to it, so each later updateViewState call recomposes the card.
                IpHandlingInfoScreen(viewState = viewModel.composeViewState) {
                    Timber.tag(">>IpHandlingInfoFragment").d("IpHandlingInfoScreen.onClick")
                    (requireActivity() as? MainActivity)?.startLiveChat()
                }
            }
        }
    }

    /**
     * Builds a fresh ComposeViewState from the activity and the status. Assigning it to the
     * mutableStateOf-backed property triggers recomposition.
     */
    fun updateViewState(status: IPBlockingStatus) {
        viewModel.composeViewState = ComposeViewState(requireActivity(), status )
    }
}

/**
 * Preview-only sample that fills the no-argument ComposeViewState with a placeholder title and
 * description.
 */
@Preview
@Composable
fun screenPreview() {
    val state = ComposeViewState()
    state.title = "My preview title"
    state.description = "My preview description"
    IpHandlingInfoScreen(viewState = state, onClick = {})
}

/**
 * Draws a card with viewState's title and description over a background image and a help row that
 * calls onClick when tapped. Height comes from the caller's modifier.
 */
@Composable
fun IpHandlingInfoScreen(
    modifier: Modifier = Modifier,
    viewState: ComposeViewState,
    onClick: (() -> Unit)? = null
) {

    MaterialTheme {
        // FillBounds stretches the validate_me image to the card's full size, so it distorts
        // rather than crops when the aspect ratio differs.
        Card(
            modifier = modifier
                .fillMaxWidth()
                .padding(0.dp)
                .paint(
                    painterResource(id = R.drawable.validate_me),
                    contentScale = ContentScale.FillBounds
                ),

            elevation = CardDefaults.cardElevation(
                defaultElevation = 0.dp
            )
        ) {

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .background(colorResource(android.R.color.transparent)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // This spacer and the one below split the leftover height equally. That centers
                // the title and description vertically and pushes the help row to the bottom,
                // which only works when the height is bounded.
                Spacer(Modifier.weight(1f))
                Text(
                    text = viewState.title,
                    modifier = Modifier
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    lineHeight = 30.sp,
                    style = TextStyle(
                        color = colorResource(R.color.text_dark_main),
                        fontSize = 24.sp,
                        fontWeight = FontWeight.W800,
                        fontFamily = FontFamily(Font(R.font.proximanova_bold))
                    )
                )
                // No color is set, so the description takes the content color that the Card
                // provides.
                Text(
                    text =viewState.description,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp,
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W500,
                        fontFamily = FontFamily(Font(R.font.proximanova_regular))
                    )
                )

                Spacer(Modifier.weight(1f))

                // Modifiers apply outside in, so the 42dp bottom padding comes before clickable
                // and lies outside the tappable area.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(android.R.color.transparent))
                        .padding(bottom = 42.dp)
                        .clickable {
                            // With no onClick, the row still responds to taps visually but does
                            // nothing.
                            onClick?.invoke()
                        },

                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                ) {
                    Icon(
                        painter = painterResource(R.drawable.help_chat),
                        contentDescription = stringResource(R.string.invites)
                    )
                    Text(
                        text = stringResource(R.string.Need_help),
                        modifier = Modifier
                            .padding(start = 12.dp, end = 8.dp)
                            .align(Alignment.CenterVertically),
                        textAlign = TextAlign.Center,
                        lineHeight = 18.sp,
                        style = TextStyle(
                            color = colorResource(R.color.ultraBlack),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W500,
                            fontFamily = FontFamily(Font(R.font.proximanova_regular))
                        )

                    )

                    // Only this part of the row uses DarkPurple; the prefix text uses ultraBlack.
                    Text(
                        text = stringResource(R.string.Chat_with_us),
                        modifier = Modifier
                            .align(Alignment.CenterVertically),
                        textAlign = TextAlign.Center,
                        lineHeight = 18.sp,
                        style = TextStyle(
                            color = colorResource(R.color.DarkPurple),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W500,
                            fontFamily = FontFamily(Font(R.font.proximanova_regular))
                        )
                    )
                }
            }
        }
    }
}
