/*
 * Passes an opened push to MainActivity: its URI, action and extras are copied into a new intent
 * with isPush set to true, FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing
 * MainActivity, and this activity finishes at once.
 */
package com.norvator.ultra

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import timber.log.Timber

class PushActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Timber.w("**** deep link")

        // deep link
        val intent = Intent(this, MainActivity::class.java)
        intent.data = getIntent().data
        intent.action = getIntent().action
        intent.putExtra("isPush", true)
        if (getIntent().extras != null) {
            intent.putExtras(getIntent())
        }
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }
}
