package com.norvator.ultra

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.norvator.ultra.viewmodels.MainActivityViewModel
import com.norvator.ultra.viewmodels.data.LaunchDarklyManager

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)



        setContentView(R.layout.fragment_splash)

        // Scoped to this activity, so it is a separate instance from any ViewModel MainActivity
        // gets.
        val viewModel =
            ViewModelProvider(this).get(MainActivityViewModel::class.java)


        //isAuthenticated判断
        viewModel.authenticationState.observe(this) {
            if (it != null) {
                val runnable = Runnable {
                    startActivity(
                        Intent(
                            this,
                            MainActivity::class.java
                        )
                    )
                    finish()
                }
            }
        }

        //execute update logic
        LaunchDarklyManager.getInstance().isUpdateRequired.observe(this) {
            if (it != null) {
                val runnable = Runnable {
                    startActivity(
                        Intent(
                            this,
                            MainActivity::class.java
                        )
                    )
                    finish()
                }
            }
        }

        //execute maintenance logic
        LaunchDarklyManager.getInstance().isMaintenance.observe(this) {
            if (it != null) {
                val runnable = Runnable {
                    startActivity(
                        Intent(
                            this,
                            MainActivity::class.java
                        )
                    )
                    finish()
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // These observers were registered with this activity as owner.
        LaunchDarklyManager.getInstance().isMaintenance.removeObservers(this)
        LaunchDarklyManager.getInstance().isUpdateRequired.removeObservers(this)
        // The provider returns the instance already held for this activity, so these are the
        // observers added in onCreate.
        ViewModelProvider(this).get(MainActivityViewModel::class.java).authenticationState.removeObservers(
                this
            )
    }
}
