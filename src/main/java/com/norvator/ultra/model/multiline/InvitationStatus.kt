/*
 * Lists invitation statuses, each carrying an identical string as rawValue.
 */
package com.norvator.ultra.model.multiline

enum class InvitationStatus(val rawValue: String) {
    ACCEPTED("ACCEPTED"),
    PENDING("PENDING"),
    PENDING_MRC("PENDING_MRC");
}
