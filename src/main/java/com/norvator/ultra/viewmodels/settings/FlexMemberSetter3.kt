/*
 * Stores the member in flexFamilyMember3 before calling checkAreFlexMembersLoaded, so the check
 * sees it.
 */
package com.norvator.ultra.viewmodels.settings

class FlexMemberSetter3(private val model: SettingsViewModel) {

    operator fun invoke(member: FlexFamilyMember) {
        model.flexFamilyMember3.value = member
        model.checkAreFlexMembersLoaded()
    }
}
