// Stand-in for the device-fingerprint SDK: com.lanrovia.FraudEngine.Utilities.LanroViaException.
package com.lanrovia.FraudEngine.Utilities;

public class LanroViaException extends Exception {
    public LanroViaException(String message) {
        super(message);
    }
}
