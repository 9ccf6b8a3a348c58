// Stand-in for Firebase In-App Messaging: com.google.firebase.inappmessaging.model.CampaignMetadata.
package com.google.firebase.inappmessaging.model;

public class CampaignMetadata {
    private final String campaignName;
    private final boolean isTestMessage;

    public CampaignMetadata(String campaignName, boolean isTestMessage) {
        this.campaignName = campaignName;
        this.isTestMessage = isTestMessage;
    }

    public String getCampaignName() {
        return campaignName;
    }

    /** Kotlin reads this as the property isTestMessage. */
    public boolean getIsTestMessage() {
        return isTestMessage;
    }
}
