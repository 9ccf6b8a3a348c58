/*
 * Stores the member in flexFamilyMember1 before calling checkAreFlexMembersLoaded, so the check
 * sees it.
 */
package com.norvator.ultra.viewmodels.settings

class FlexMemberSetter1(private val model: SettingsViewModel) {

    operator fun invoke(member: FlexFamilyMember) {
        model.flexFamilyMember1.value = member
        model.checkAreFlexMembersLoaded()
    }
}
