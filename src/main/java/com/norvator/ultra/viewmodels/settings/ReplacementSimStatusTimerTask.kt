/*
 * Calls checkReplacementSimStatus on the view model each time the timer runs this task, on the
 * Timer's own thread.
 */
package com.norvator.ultra.viewmodels.settings

import java.util.TimerTask

class ReplacementSimStatusTimerTask(private val model: SettingsViewModel) : TimerTask() {
    override fun run() {
        model.checkReplacementSimStatus()
    }
}
