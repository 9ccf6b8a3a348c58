/*
 * Holds two top-level composable lambdas, each created once and reused wherever it is referenced.
 * The first shows OtpVerificationScreen with a new default OtpVerificationViewState and a click
 * handler that does nothing. The second fills a ColumnScope with one full-width column, padded by
 * 16dp and with a transparent background drawn inside that padding. The column holds a bold
 * heading text, a regular gray line below it and then an empty Row.
 */
package com.norvator.ultra.fragments.settings.replacementsim

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norvator.ultra.R

// Verification screen with a default state and a no-op callback.
@Suppress("ktlint:standard:property-naming")
internal val `lambda-1`: @Composable () -> Unit = {
    OtpVerificationScreen(
        state = OtpVerificationViewState(),
        onClick = {},
    )
}

// Card content explaining that a verification code will be sent.
@Suppress("ktlint:standard:property-naming", "MagicNumber")
internal val `lambda-2`: @Composable ColumnScope.() -> Unit = {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .background(colorResource(id = android.R.color.transparent)),
    ) {
        // The heading fills the column width and uses a 30sp line height with a 16sp font, which
        // leaves extra space between its lines.
        Text(
            text = stringResource(id = R.string.we_need_to_verify_your_identity),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Left,
            lineHeight = 30.sp,
            style =
                TextStyle(
                    color = colorResource(id = R.color.text_dark_main),
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.proximanova_bold)),
                ),
        )
        // With no width modifier this text wraps to its own content width. It uses the same 16sp
        // size as the heading but a tighter 20sp line height.
        Text(
            text = stringResource(id = R.string.we_ll_send_a_6_digit_code_to_your_phone),
            textAlign = TextAlign.Left,
            lineHeight = 20.sp,
            style =
                TextStyle(
                    color = colorResource(id = R.color.text_light_gray),
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                ),
        )
        Row(
            modifier = Modifier,
        ) {
        }
    }
}
