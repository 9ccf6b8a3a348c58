// Stand-in for Firebase In-App Messaging: com.google.firebase.inappmessaging.model.InAppMessage.
// Concrete here so a test or run can build one and hand it to FirebaseInAppMessaging.
package com.google.firebase.inappmessaging.model;

public class InAppMessage {
    private final CampaignMetadata campaignMetadata;

    public InAppMessage(CampaignMetadata campaignMetadata) {
        this.campaignMetadata = campaignMetadata;
    }

    /** May be null. */
    public CampaignMetadata getCampaignMetadata() {
        return campaignMetadata;
    }
}
