package com.norvator.ultra.viewmodels.settings

/**
 * One member card of the flex family screen. The text fields stay null until the member is
 * filled, from the cached account for the signed-in user or from the member request otherwise.
 */
class FlexFamilyMember(val accountId: String) {
    var isLoaded: Boolean = false
    var role: String? = null
    var isParent: Boolean = false
    var msisnd: String? = null
    var status: String? = null
    var planCredits: String? = null
    var name: String? = null
}
