/*
 * Draws a modal card dialog from a SimpleAlertDialogState, as an extension on the empty
 * UltraComposable object, so callers write UltraComposable.simpleAlertDialog(...). The dialog is
 * on screen only while show is true. Callers open it by setting the texts and then show to true.
 * Each button first sets show to false, which removes the dialog on the next recomposition, and
 * then calls its optional callback.
 */
package com.norvator.ultra.fragments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.norvator.ultra.R as UltraR

/**
 * An empty object used only as a receiver namespace for the dialog extension below.
 */
object UltraComposable

/**
 * Renders nothing, because a fresh SimpleAlertDialogState starts with show set to false.
 */
@Composable
fun simpleAlertDialogPreview() {
  val viewState = SimpleAlertDialogState()
  UltraComposable.simpleAlertDialog(viewState = viewState)
}

/**
 * Both callbacks are optional; with a null callback the button still closes the dialog.
 */
@Composable
fun UltraComposable.simpleAlertDialog(
  viewState: SimpleAlertDialogState,
  onClickNegative: (() -> Unit)? = null,
  onClickPositive: (() -> Unit)? = null,
) {
  // Reading show here subscribes this composable to it, so a button setting it to false takes the
  // Dialog out on recomposition.
  if (viewState.show) {
    // The dialog is only closed through its buttons.
    Dialog(onDismissRequest = { }) {
      MaterialTheme {
        Card(
          modifier = Modifier
            .fillMaxWidth()
            .padding(2.dp),
          colors = CardDefaults.cardColors(
            containerColor = colorResource(UltraR.color.dialogBackground)
          ),
          elevation = CardDefaults.cardElevation(
            defaultElevation = 2.dp
          )
        ) {
          Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
          ) {
            // A null title leaves out the heading entirely; otherwise it is bold and centred
            // across the full width.
            viewState.title?.let {
              Text(
                text = it,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = TextStyle(
                  color = colorResource(UltraR.color.text_dark_main),
                  fontSize = 16.sp,
                  fontWeight = FontWeight.Bold,
                  fontFamily = FontFamily(Font(UltraR.font.proximanova_bold))
                )
              )
            }
            // The 20 dp spacer sits inside this let, so with null text the buttons follow the
            // title with no gap.
            viewState.text?.let {
              Text(
                text = it,
                style = TextStyle(
                  color = colorResource(UltraR.color.text_dark_main),
                  fontSize = 16.sp,
                  fontFamily = FontFamily(Font(UltraR.font.proximanova_regular))
                )
              )
              Spacer(Modifier.height(20.dp))
            }
            // Each button has weight 1f, so with both present each gets half of the row width
            // after the 16 dp gap, e.g. (296 - 16) / 2 = 140 dp for a 296 dp row.
            Row(
              modifier = Modifier.fillMaxWidth(),
              horizontalArrangement = Arrangement.spacedBy(16.dp),
              verticalAlignment = Alignment.CenterVertically,
            ) {
              // negativeButtonLabel is a non-null String, so this block always runs and the button
              // is always shown, even with an empty label.
              viewState.negativeButtonLabel?.let {
                // Hides the dialog before calling the callback, so a callback that sets show back
                // to true keeps the dialog open.
                Button(
                  onClick = {
                    viewState.show = false
                    onClickNegative?.invoke()
                  },
                  modifier = Modifier.weight(1f),
                  shape = RoundedCornerShape(8.dp),
                  colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(UltraR.color.ultraButton)
                  )
                ) {
                  Text(
                    text = it, style = TextStyle(
                      color = colorResource(UltraR.color.text_light_button),
                    )
                  )
                }
              }
              // positiveButtonLabel is also non-null, so this button always appears to the right
              // of the negative one.
              viewState.positiveButtonLabel?.let {
                Button(
                  onClick = {
                    viewState.show = false
                    onClickPositive?.invoke()
                  },
                  modifier = Modifier.weight(1f),
                  shape = RoundedCornerShape(8.dp),
                  colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(UltraR.color.ultraButton)
                  )
                ) {
                  Text(
                    text = it, style = TextStyle(
                      color = colorResource(UltraR.color.text_light_button),
                    )
                  )
                }
              }
            }
          }
        }
      }
    }
  }
}
