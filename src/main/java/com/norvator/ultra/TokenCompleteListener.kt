package com.norvator.ultra

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import timber.log.Timber

// Get the Firebase token and record it for push notifications
class TokenCompleteListener : OnCompleteListener<String?> {
    override fun onComplete(task: Task<String?>) {
        if (!task.isSuccessful) {
            // On failure the previous pushToken is left unchanged.
            Timber.w("Fetching FCM registration token failed")
            return
        }

        // Get new FCM registration token
        val token: String? = task.result
        // Log without exposing the token value
        Timber.w("*** token: ${if (token != null) "<redacted>" else null} ***")
        // Overwrites any earlier token, even with null when the result is null.
        MainApplication.pushToken = token
        Timber.w("*** recorded token: ${if (MainApplication.pushToken != null) "<redacted>" else null}***")

    }
}
