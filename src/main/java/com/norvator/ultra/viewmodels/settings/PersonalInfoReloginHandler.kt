/*
 * Handles a login result by checking only whether it is null. On success it marks the data saved,
 * rebuilds name from firstName and lastName, asks the data layer to reload and clears the
 * verification state; otherwise it sets a localized error.
 */
package com.norvator.ultra.viewmodels.settings

import com.norvator.ultra.R
import com.norvator.ultra.model.LoginResult

class PersonalInfoReloginHandler(private val model: SettingsViewModel){

    operator fun invoke(result: LoginResult?, errorCode: Int?, message: String?) {
        if (result != null) {
            model.isSaved.value = true

            model.name.value = "${model.firstName.value} ${model.lastName.value}"
            model.dataLayerManager.reloadAfterPurchase.postValue(true)
            // Clearing the verification state drops any pending code state once the login has
            // succeeded.
            model.otpVerificationState.value = null

        } else {
            model.error.value = model.context.getString(R.string.Errorinsettingpersonaldata)
        }

    }
}
