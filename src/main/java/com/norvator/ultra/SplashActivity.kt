/*
 * Shows the splash layout until one of three values is known: the authentication state, the update
 * flag or the maintenance flag. The first observer to get a non-null value starts MainActivity and
 * finishes, and the isFinishing check makes the later ones skip. MainActivity then acts on those
 * values itself, so the splash only waits. onDestroy removes the observers from all three sources.
 */
package com.norvator.ultra

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.norvator.ultra.viewmodels.MainActivityViewModel
import com.norvator.ultra.viewmodels.data.LaunchDarklyManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class SplashActivity : Hilt_SplashActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)



        setContentView(R.layout.fragment_splash)

        // ViewModelProvider(this) gives this activity its own MainActivityViewModel, separate from
        // MainActivity's.
        val viewModel =
            ViewModelProvider(this).get(MainActivityViewModel::class.java)


        //isAuthenticated判断
        viewModel.authenticationState.observe(this) {
            // Null means not known yet; either AUTHENTICATED or any other state moves on.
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
                // The first observer to get a value moves on; finish() makes the others skip it.
                if (!isFinishing) runnable.run()
            }
        }

        //execute update logic
        LaunchDarklyManager.getInstance().isUpdateRequired.observe(this) {
            // Any non-null value, true or false, means the flags have loaded; the update screen is
            // shown by MainActivity.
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
                if (!isFinishing) runnable.run()
            }
        }

        //execute maintenance logic
        LaunchDarklyManager.getInstance().isMaintenance.observe(this) {
            // As with the update flag, only loading matters here; MainActivity shows the
            // maintenance screen.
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
                if (!isFinishing) runnable.run()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        LaunchDarklyManager.getInstance().isMaintenance.removeObservers(this)
        LaunchDarklyManager.getInstance().isUpdateRequired.removeObservers(this)
        ViewModelProvider(this).get(MainActivityViewModel::class.java).authenticationState.removeObservers(
                this
            )
    }
}
