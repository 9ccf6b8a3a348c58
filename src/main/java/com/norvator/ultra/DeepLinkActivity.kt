package com.norvator.ultra

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import dagger.hilt.android.AndroidEntryPoint

/**
 * This activity class will handle the deep links and redirects the user to MainActivity with
 * the corresponding URL as data.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class DeepLinkActivity : Hilt_DeepLinkActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = Intent(this, MainActivity::class.java)
        // Copies link and action so MainActivity reads them; either may be null.
        intent.data = getIntent().getData()
        intent.action = getIntent().getAction()
        // Clears activities above an existing MainActivity instead of stacking another.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

        startActivity(intent)

        // Finish this activity.
        finish()
    }

}
