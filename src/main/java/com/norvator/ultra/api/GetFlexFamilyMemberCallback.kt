package com.norvator.ultra.api

import com.norvator.ultra.model.FlexFamilyMemberResult

import timber.log.Timber

internal class GetFlexFamilyMemberCallback(
    private val completion: (FlexFamilyMemberResult?, String) -> Unit
) : (Boolean, UltraApiResponse) -> Unit {

    override fun invoke(success: Boolean, response: UltraApiResponse) {
        if (success) {
            // The member is parsed on success; a failure passes null with the server message.
            val result = FlexFamilyMemberResult.create(response.json)
            completion(result, "")
        } else {
            Timber.i("Response Error: %s", response.message)
            completion(null, response.message)
        }
    }
}
