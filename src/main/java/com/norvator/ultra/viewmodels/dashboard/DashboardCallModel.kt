package com.norvator.ultra.viewmodels.dashboard

/**
 * The last call shown on the dashboard. Each field holds display text already formatted by
 * DashboardViewModel, and stays null until a call history entry is loaded.
 */
class DashboardCallModel {
    var destination: String? = null
    var duration: String? = null
    var time: String? = null
}
