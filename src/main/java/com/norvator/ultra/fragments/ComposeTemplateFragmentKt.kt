/*
 * Draws a Material 3 card that stacks a view state's title and description, both centred, with a
 * preview that renders it using sample text.
 */
@file:JvmName("ComposeTemplateFragmentKt")

package com.norvator.ultra.fragments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norvator.ultra.fragments.settings.replacementsim.ComposeViewState

@Preview
@Composable
fun screenPreview() {
    ComposeTemplateScreen(
        viewState = ComposeViewState().apply {
            title = "My preview title"
            description = "My preview description"
        },
        onClick = {}
    )
}

@Composable
fun ComposeTemplateScreen(
    modifier: Modifier = Modifier,
    viewState: ComposeViewState,
    onClick: (() -> Unit)? = null
) {

    // Wrapping in MaterialTheme gives the card and texts theme colours and typography even when no
    // outer theme is present.
    MaterialTheme {

        Card(
            modifier = modifier.fillMaxWidth()
        ) {

            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Together with the matching spacer below, this splits any spare vertical height
                // equally, so the texts sit midway when the card is taller than they need.
                Spacer(modifier = Modifier.weight(1f))

                // Each text fills the row, so TextAlign.Center, not the column's Start alignment,
                // decides where the words appear.
                Text(
                    text = viewState.title,
                    modifier = Modifier
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center
                )

                // The 8dp top padding keeps the description apart from the title.
                Text(
                    text = viewState.description,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    textAlign = TextAlign.Center
                )


                Spacer(modifier = Modifier.weight(1f))


            }
        }
    }
}
