/*
 * Defines a Compose card for OTP verification and a fragment whose view is a ComposeView. The
 * fragment gives its ComposeView an empty content block. The card is rendered through the preview
 * function with a default OtpVerificationViewState. The card draws its body from `lambda-2` and
 * reports taps through an optional callback.
 */
package com.norvator.ultra.fragments.settings.replacementsim

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.norvator.ultra.R

/**
 * Plain Fragment hosting Compose, with no toolbar builder or view binding, unlike the other
 * screens in this package.
 */
class OtpVerificationComposeFragment : Fragment() {
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view detaches from its window, so it survives detach and reattach during back
            // stack transitions.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { }
        }
    }
}

/**
 * Preview renders the card with a default state and a no-op click.
 */
@Composable
@Preview(showBackground = true)
fun otpVerificationComposeFragmentPreview(){
    OtpVerificationScreen(state = OtpVerificationViewState(), onClick = {  })
}

@Composable
fun OtpVerificationScreen(
    modifier: Modifier = Modifier,
    state: OtpVerificationViewState,
    onClick: (() -> Unit)? = null
) {
    MaterialTheme {
        // The caller's modifier is applied first, then padding before background and clickable, so
        // the 2dp margin lies outside both the background and the touch area; the card stays
        // clickable even when onClick is null.
        Card(
            colors = CardDefaults.cardColors(
                containerColor = colorResource(id = R.color.GreenYellow)
            ),
            elevation = CardDefaults.cardElevation(2.dp),
            modifier = modifier
                .fillMaxWidth()
                .padding(2.dp)
                .background(colorResource(id = android.R.color.transparent))
                .clickable {
                    // With a null onClick, the safe call makes a tap do nothing rather than throw.
                    onClick?.invoke()
                },
            // The card's text (heading and 6-digit-code notice) is the column kept as `lambda-2`
            // in ComposableSingletonsOtpVerificationComposeFragment.kt.
            content = `lambda-2`
        )
    }
}
