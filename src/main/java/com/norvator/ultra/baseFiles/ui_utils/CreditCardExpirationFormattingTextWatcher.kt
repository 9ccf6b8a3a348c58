/*
 * Keeps an expiry field in MM/YY shape while typing by adding or removing one slash in
 * afterTextChanged.
 */
package com.norvator.ultra.baseFiles.ui_utils

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

class CreditCardExpirationFormattingTextWatcher : TextWatcher{
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        // Deleting back to "12/" (length 3, ending with a slash) drops the slash and leaves "12".
        if (s.isNotEmpty() && s.length % 3 == 0) {
            val c = s[s.length - 1]
            if ('/' == c) {
                s.delete(s.length - 1, s.length)
            }
        }
        if (s.isNotEmpty() && s.length % 3 == 0) {
            val c: Char = s[s.length-1]
            // Typing "123" with no slash yet gives "12/3"; the insert re-enters this method, but
            // length 4 skips both checks.
            if (Character.isDigit(c) && TextUtils.split(s.toString(), "/").size < 2) {
                s.insert(s.length - 1, "/")
            }
        }
    }
}
