// Stand-in for the device-fingerprint SDK: com.lanrovia.FraudEngine.Interfaces.OnMobileTrackerResult.
package com.lanrovia.FraudEngine.Interfaces;

import com.lanrovia.FraudEngine.Results.MobileTrackerResult;

public interface OnMobileTrackerResult {
    void onResult(MobileTrackerResult result);
}
