/*
 * Passes the family member result, null or not, straight to the completion; the error message is
 * dropped and no error handling runs.
 */
package com.norvator.ultra.viewmodels.data

import com.norvator.ultra.model.FlexFamilyMemberResult

internal class GetFamilyMemberCallback(
    private val completion: (FlexFamilyMemberResult?) -> Unit
) : (FlexFamilyMemberResult?, String) -> Unit {

    override fun invoke(flexFamilyMemberResult: FlexFamilyMemberResult?, errorMessage: String) {
        if (flexFamilyMemberResult != null) {
            completion(flexFamilyMemberResult)
        } else {
            completion(null)
        }
    }

}
