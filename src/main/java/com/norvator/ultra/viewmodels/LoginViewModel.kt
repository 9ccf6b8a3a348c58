/*
 * Tracks whether the tutorial has been presented and stores it as an integer in shared preferences
 * through PreferencesAccessHelper. The init block reads the stored value and posts it to
 * tutorialState. tutorialPresented posts PRESENTED and writes 1 under kTutorialstatus, so later
 * instances start as PRESENTED.
 */
package com.norvator.ultra.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norvator.ultra.baseFiles.defaultsAccess.PreferencesAccessHelper
import com.norvator.ultra.viewmodels.data.DataLayerManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class LoginViewModel @Inject constructor(
    @ApplicationContext private val context: Context, @Suppress("unused") private val dataLayerManager: DataLayerManager
) : ViewModel() {

    var tutorialState = MutableLiveData<TutorialState>()

    enum class TutorialState {
        NOT_PRESENTED,
        PRESENTED;

        companion object {

            /**
             * Unknown stored values, such as 7 or -1, fall back to NOT_PRESENTED rather than
             * failing.
             */
            fun fromInteger(x: Int): TutorialState {
                return when (x) {
                    0 -> NOT_PRESENTED
                    1 -> PRESENTED
                    else -> NOT_PRESENTED
                }
            }

            /**
             * Inverse of fromInteger for the two states; the when is exhaustive, so no else branch
             * is needed.
             */
            fun toInteger(x: TutorialState): Int {
                return when (x) {
                    NOT_PRESENTED -> 0
                    PRESENTED -> 1
                }
            }
        }
    }

    /**
     * This is declared above init, so it is already set when init reads preferences; Kotlin runs
     * initializers in source order.
     */
    var preferencesAccessHelper: PreferencesAccessHelper = PreferencesAccessHelper(context)

    init {
        // Retrieve the stored tutorial state from shared preferences
        // If it isn't there then it is set to NOT_PRESENTED
        val tutorialState = TutorialState.toInteger(TutorialState.NOT_PRESENTED)
        val tutorialStatus = preferencesAccessHelper.getDefaultsInt(kTutorialstatus, tutorialState)
        // postValue delivers on the main thread later, so observers may not see the value right
        // after construction.
        this.tutorialState.postValue(TutorialState.fromInteger(tutorialStatus))
    }

    fun tutorialPresented() {
        // Set the tutorial state post value
        tutorialState.postValue(TutorialState.PRESENTED)
        // Save the state to shared preferences as PRESENTED
        preferencesAccessHelper.setDefaultsInt(kTutorialstatus, TutorialState.toInteger(TutorialState.PRESENTED))
    }
}
