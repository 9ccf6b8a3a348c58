/*
 * Stores the member in flexFamilyMember2 before calling checkAreFlexMembersLoaded, so the check
 * sees it.
 */
package com.norvator.ultra.viewmodels.settings

class FlexMemberSetter2(private val model: SettingsViewModel) {

    operator fun invoke(member: FlexFamilyMember) {
        model.flexFamilyMember2.value = member
        model.checkAreFlexMembersLoaded()
    }
}
