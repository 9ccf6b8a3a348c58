// Stand-in for the device-fingerprint SDK: com.lanrovia.FraudEngine.Results.MobileTrackerResult.
package com.lanrovia.FraudEngine.Results;

public class MobileTrackerResult {
    private final String requestID;

    public MobileTrackerResult(String requestID) {
        this.requestID = requestID;
    }

    public String getRequestID() {
        return requestID;
    }
}
