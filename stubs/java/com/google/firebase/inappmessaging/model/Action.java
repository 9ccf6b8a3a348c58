// Stand-in for Firebase In-App Messaging: com.google.firebase.inappmessaging.model.Action.
package com.google.firebase.inappmessaging.model;

public class Action {
    private final String actionUrl;

    public Action(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    /** May be null (an action that only dismisses). */
    public String getActionUrl() {
        return actionUrl;
    }
}
