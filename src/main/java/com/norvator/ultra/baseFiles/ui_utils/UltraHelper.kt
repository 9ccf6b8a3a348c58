package com.norvator.ultra.baseFiles.ui_utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan

import java.text.DateFormat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class UltraHelper {
    companion object{
        /**
         * Locale.ENGLISH keeps the output in ASCII digits whatever the device locale is.
         */
        private val formatter = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)
        private val dateTimeFormatter = SimpleDateFormat("MM-dd-yyyy\nHH:mm", Locale.ENGLISH)
        /**
         * This is a separate instance because its time zone is switched to UTC. Sharing it with
         * dateTimeFormatter would move that output to UTC too.
         */
        private val dateTimeFormatterUTC = SimpleDateFormat("MM-dd-yyyy\nHH:mm", Locale.ENGLISH)

        /**
         * @param date A [java.util.Date] object
         * @return A string formatted as ->  03/16/2020
         */
        @JvmStatic
        fun formatDate(date: Date, dateFormat: DateFormat = formatter): String {
            return dateFormat.format(date)
        }

        /**
         * @param timeInSeconds time in epoch seconds
         * @return A string formatted with [formatDate]
         */
        @JvmStatic
        fun formatDate(timeInSeconds: Long): String {
            return formatDate(Date(timeInSeconds * 1000L))
        }


        /**
         * @param timeInSeconds time in epoch seconds
         * @return A string formatted with [dateTimeFormatter] ->  03-19-2020\n22:30
         */
        @JvmStatic
        fun formatDateTime(timeInSeconds: Long): String {
            return dateTimeFormatter.format(Date(timeInSeconds * 1000L))
        }

        /**
         * @param timeInSeconds time in epoch seconds
         * @return A string formatted with [dateTimeFormatterUTC] ->  03-19-2020\n22:30
         */
        @JvmStatic
        fun formatDateTimeUTC(timeInSeconds: Double): String {
            // UTC is set again on every call. The other two formatters keep the device default
            // zone.
            dateTimeFormatterUTC.timeZone = TimeZone.getTimeZone("UTC")
            // Seconds become milliseconds, then toLong truncates toward zero.
            return dateTimeFormatterUTC.format(Date((timeInSeconds * 1000L).toLong()))
        }

        /**
         * @param cents amount in cents
         * @param noDecimals if true remove the decimal point from cents
         * @return A string formatted as -> 0.00 or 0
         */
        @JvmStatic
        fun centsToDollars(cents: Number, noDecimals: Boolean? = null): String {
            // Max 2 and min 0 fraction digits with grouping, so 150 gives "1.5", 100 gives "1" and
            // 123456 gives "1,234.56". The other branch always gives two digits in the default
            // locale, so 150 gives "1.50".
            return if(noDecimals == true) formatNumber(cents.toDouble() / 100, 2,0)
            else String.format("%.2f", cents.toDouble() / 100)
        }

        /**
         * @param cents amount in cents
         * @param noDecimals if true remove the decimal point from cents
         * @return A Double representation of a formatted string from [centsToDollars]
         */
        @JvmStatic
        fun centsToDollarsToDouble(cents: Number?, noDecimals: Boolean? = null): Double {
            return try {
                cents?.let {
                    DecimalFormat().parse(centsToDollars(it, noDecimals)).toDouble()
                } ?: Double.NaN
            }catch (e: Exception) {
                Double.NaN
            }
        }

        /**
         * Divides by 10, not 100, so 125 gives "12.50", or "13" with noDecimals because %.0f
         * rounds half up.
         */
        @JvmStatic
        fun rateInCents(cents: Number, noDecimals: Boolean? = null): String {
            return if(noDecimals == true)
               String.format("%.0f", cents.toDouble()/10)
            else
               String.format("%.2f", cents.toDouble()/10)
        }


        /**
         * @param megaBytes amount in megabytes
         * @return A Double value
         */
        @JvmStatic
        fun toGigaBytes(megaBytes: Number): Double {
            // Binary units: 2048 MB gives 2.0.
            return megaBytes.toDouble() / 1024
        }

        /**
         * @param gigaBytes amount in gigabytes
         * @return A string formatted as -> 0.00GB
         */
        @JvmStatic
        fun formatGigabytes(gigaBytes: Number): String {
            return formatNumber(gigaBytes) + "GB"
        }

        /**
         * @param megaBytes amount in megabytes
         * @return A string formatted as -> 0.00MB
         */
        @JvmStatic
        fun formatMegabytes(megaBytes: Number): String {
            return formatNumber(megaBytes) + "MB"
        }

        /**
         * @param amountInMB amount in megabytes
         * @return The amount formatted in MB below 1024MB, otherwise in GB
         */
        fun getDataAmountString(amountInMB: Double): String {
            // Switches at 1024 MB, while getDataDisplayText switches at 1000 MB.
            return if (amountInMB < 1024.0) formatMegabytes(amountInMB)
            else formatGigabytes(amountInMB / 1024.0)
        }

        /**
         * @param num number
         * @return A string of the [num] formatted with the given fraction digits ->
         *         0.00
         */
        @JvmStatic
        fun formatNumber(num: Number, maximumFractionDigits: Int = 2, minimumFractionDigits: Int = 1): String {
            // Uses the default locale with grouping on, so 1234.5 can come out as "1,234.5".
            val df = DecimalFormat()
            df.maximumFractionDigits = maximumFractionDigits
            df.minimumFractionDigits = minimumFractionDigits
            return df.format(num)
        }


        @JvmStatic
        fun mbsToGbs(megaBytes: Number): String {
            // Rounds half up: 1536 MB is 1.5, which gives "2".
            return String.format("%.0f", megaBytes.toDouble()/1024)
        }

        @JvmStatic
        fun createDollarSuperscriptBuilder(text: String): SpannableStringBuilder {
            return createDollarSuperscriptBuilder(text, 0f)
        }

        @JvmStatic
        fun createDollarSuperscriptBuilder(text: String, scale: Float): SpannableStringBuilder {
            // Only the first "$" is styled. Text must contain "$", since indexOf returns -1
            // otherwise and setSpan throws.
            val span = TopAlignSuperscriptSpan()
            span.setSpanShiftPercentage(.2f)
            span.updateFontScale(scale)
            val spannable = SpannableStringBuilder(text)
            spannable.setSpan(span,
                    text.indexOf("$"), text.indexOf("$")+1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannable
        }

        /**
         * @param msisdn a 10 digit phone number
         * @return (000) 000-0000
         */
        @JvmStatic
        fun formatPhoneNumber(msisdn: String): String {
            // Only the length is checked; any other input is returned unchanged. For example
            // "5551234567" gives "(555) 123-4567".
            if (msisdn.length != 10) {
                 return msisdn
            }
            return "(" +
                    msisdn.substring(0..2) +
                    ") " +
                    msisdn.substring(3..5) +
                    "-" +
                    msisdn.substring(6..9)
        }

        fun createBulletLinesBuilder(lines: Array<String>): SpannableStringBuilder {
            val spannable = SpannableStringBuilder()

            // An empty array gives an empty builder.
            for (i in 0..(lines.size - 1)) {
                var start = spannable.length

                spannable.append(lines[i])
                // The bullet covers the first character of each paragraph, right after the
                // previous "\n". An empty line makes start + 1 exceed the length, and setSpan
                // throws.
                spannable.setSpan(BulletSpan(12), start,
                        start + 1,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

                // There is no trailing newline, so the last bullet ends the text.
                if (i != (lines.size - 1))
                    spannable.append("\n")
            }
            return spannable
        }

        /**
         * @param amountInMB amount in megabytes
         * @return A pair of strings representing the supplied datausage and unit
         *        Second: MB/GB
         *        First: Number of megabytes/gigabytes
         *
         * Below 1000MB the unit will be MB and the returned String will be the supplied data
         * formatted to at most 2 decimal places
         *
         * ex: 89MB -> Pair(89, MB)
         *
         * From 1000MB the unit will be GB and the returned String will be the supplied data
         * converted to GB and the result will be formatted to at most 2 decimal places
         *
         * ex: 11716MB -> Pair(11.44, GB)
         *
         */
        fun getDataDisplayText(amountInMB: Double, minimumFractionDigits: Int = 0): Pair<String, String> {
            var megaBytes = amountInMB
            // Switches at 1000 MB but divides by 1024, so 1000 MB shows as "0.98" GB.
            val units = if(megaBytes >= 1000.0) {
                megaBytes /= 1024
                "GB"
            } else
                "MB"
            // handle negative value data cases
            val amount =
                if(megaBytes >= 0.0) {
                  UltraHelper.formatNumber(megaBytes, 2, minimumFractionDigits)
                }
                else "-"
            return Pair(amount, units)
        }

    }
}
