/*
 * Tests the Manage Family screen for the logged-in parent: turning on pay-for-family, removing a
 * member, and promoting a member to parent. openFamily opens the screen from settings and returns
 * its view once both member names are shown. confirm presses the positive button of the newest
 * dialog, which gates the remove and promote actions. Results are checked in the visible texts
 * and, for removal, in account 100002's record on the stub server.
 */
package com.norvator.ultra.services

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.norvator.ultra.AppHarness
import com.norvator.ultra.AppHarness.openFromSettings
import com.norvator.ultra.AppHarness.stub
import com.norvator.ultra.AppHarness.visibleTexts
import com.norvator.ultra.AppHarness.waitFor
import com.norvator.ultra.AppTestRunner
import com.norvator.ultra.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class FlexFamilyTest {

    /**
     * Both names must be present before returning, so every test starts with the member list fully
     * loaded.
     */
    private fun openFamily(): View {
        val screen = openFromSettings(AppHarness.launchLoggedIn().get(), R.id.manageFamily).requireView()
        waitFor("the members") { "Ben Rivera" in visibleTexts(screen) && "Alice Rivera" in visibleTexts(screen) }
        return screen
    }

    private fun confirm() {
        // The safe call treats a missing dialog as not yet shown, so the wait keeps polling until
        // the confirmation has been created and displayed.
        waitFor("the confirmation") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun parentPaysForTheFamilyAndRemovesAMemberAfterConfirming() {
        val screen = openFamily()
        // The confirmation text that is expected to appear once the server has turned
        // pay-for-family on.
        val on = screen.context.getString(R.string.PayforFamilyisswitchedON_EnablingPay__)

        screen.requireViewById<View>(R.id.payForFamilySwitch).performClick()
        waitFor("pay for family on, from the server") { on in visibleTexts(screen) }

        screen.requireViewById<View>(R.id.member2Remove).performClick()
        confirm()
        waitFor("the member gone") { "Ben Rivera" !in visibleTexts(screen) }
        // The removal reaches the server: account 100002 ends with a null familyId.
        assertTrue(stub("accounts/100002").isNull("familyId"))
        // Pay-for-family stays on after a member is removed.
        assertTrue(on in visibleTexts(screen))
    }

    @Test
    fun promotedMemberBecomesTheParent() {
        val screen = openFamily()

        screen.requireViewById<View>(R.id.member2Promote).performClick()
        confirm()
        // Relies on visibleTexts keeping screen order, with each member's role label directly
        // after the name. If the name is absent, indexOf gives -1, so the first text is compared
        // instead.
        waitFor("Ben as the parent") { visibleTexts(screen).let { it.getOrNull(it.indexOf("Ben Rivera") + 1) == "Parent" } }
        // Once Alice is no longer the parent, the pay-for-family switch and the remove control are
        // hidden from her.
        assertFalse(screen.requireViewById<View>(R.id.payForFamilySwitch).isShown)
        assertFalse(screen.requireViewById<View>(R.id.member2Remove).isShown)
    }
}
