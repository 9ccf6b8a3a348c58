/*
 * Groups a card number into blocks of four digits while typing and publishes the detected network
 * through the cardType LiveData. afterTextChanged inserts the spaces, then checkType reads the
 * spaced text and posts a CreditCardType. Because postValue hands the value to the main thread,
 * observers receive it asynchronously.
 */
package com.norvator.ultra.baseFiles.ui_utils

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.MutableLiveData

class CreditCardNumberFormattingTextWatcher: TextWatcher {

    val cardType = MutableLiveData<CreditCardType>()
    /**
     * Set while spaces are inserted, because each insert re-enters afterTextChanged; the nested
     * call sees the flag and returns at once.
     */
    private var lock = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        // Text longer than 16 characters is left as it is, and no type is posted for it.
        if(!lock && s.length <= 16) {
            lock = true
            // Spaces belong at indices 4, 9 and 14, so "12345" gets a space at 4 and becomes "1234
            // 5".
            var i = 4
            while (i < s.length) {
                if (s.toString()[i] != ' ') {
                    s.insert(i, " ")
                }
                i += 5
            }
            checkType(s.toString())
            lock= false
        }

    }

    private fun checkType(s: String) {

        when{
            //MASTERCARD and DISCOVER are told apart by the first six digits (spaces removed)

            //starting digit 4 = VISA
            s.startsWith("4") -> cardType.postValue(CreditCardType.VISA)

            //starting with 34 or 37 = AMEX
            s.startsWith("34") -> cardType.postValue(CreditCardType.AMEX)
            s.startsWith("37") -> cardType.postValue(CreditCardType.AMEX)

            //510000 - 559999 or 222100 - 272099 = MASTERCARD
            s.startsWith("5") || s.startsWith("2") ->{
                // With 7 characters or fewer nothing is posted here, so observers keep the
                // previous value.
                if(s.length > 7)
                {
                    // The first seven characters are four digits, the space at index 4 and two
                    // more digits. "5412 34" gives 541234, which lies inside 510000–559999, so the
                    // result is MASTERCARD.
                    val firstSix= s.substring(0,7).replace("\\s".toRegex(),"")
                    val sixDigits = firstSix.toInt()
                    when
                    {
                        510000 <= sixDigits&&sixDigits < 560000 -> cardType.postValue(CreditCardType.MASTERCARD)
                        222100 <= sixDigits&&sixDigits< 272100 -> cardType.postValue(CreditCardType.MASTERCARD)
                        else -> cardType.postValue(CreditCardType.OTHER)
                    }
                }
            }
            //starting digit 6 = DISCOVER for the ranges below
            s.startsWith("6") -> {
                // As with the 5 and 2 prefixes, text of 7 characters or fewer posts nothing.
                if(s.length > 7)
                {
                    val firstSix: String = s.substring(0,7).replace("\\s".toRegex(),"")
                    val sixDigits = firstSix.toInt()
                    when
                    {
                        // "6011 25" gives 601125, which is outside 601100–601109 but inside
                        // 601120–601149, so the result is DISCOVER.
                        601100 <= sixDigits&&sixDigits < 601110 -> cardType.postValue(CreditCardType.DISCOVER)
                        601120 <= sixDigits&&sixDigits < 601150 -> cardType.postValue(CreditCardType.DISCOVER)
                        601177 <= sixDigits&&sixDigits < 601180 -> cardType.postValue(CreditCardType.DISCOVER)
                        601186 <= sixDigits&&sixDigits < 601200 -> cardType.postValue(CreditCardType.DISCOVER)
                        644000 <= sixDigits&&sixDigits < 660000 -> cardType.postValue(CreditCardType.DISCOVER)
                        sixDigits == 601174 -> cardType.postValue(CreditCardType.DISCOVER)
                        else -> cardType.postValue(CreditCardType.OTHER)
                    }
                }

            }
            else -> cardType.postValue(CreditCardType.OTHER)
        }
    }

}
