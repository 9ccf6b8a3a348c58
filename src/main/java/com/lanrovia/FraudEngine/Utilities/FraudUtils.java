package com.lanrovia.FraudEngine.Utilities;

import android.util.Base64;

import com.lanrovia.FraudEngine.LanroVia;

public class FraudUtils {

    public static String convert(String b64)
    {
        // Flags 0 is Base64.DEFAULT; invalid input throws IllegalArgumentException.
        return new String(Base64.decode(b64, 0));

    }

    /**
     * Checks run in the order key, activity, context; the first null throws, so this never returns
     * false.
     */
    public static Boolean performPrecheck() throws LanroViaException {
        LanroVia ipqs = LanroVia.getInstance();

        if(ipqs.getAppKey() == null)
        {
            throw new LanroViaException("Invalid or nonexistant app key. Please make sure you've passed your app key to LanroVia.getInstance().setAPIKey().");
        }

        if(ipqs.getActivity() == null)
        {
            throw new LanroViaException("You have not passed your application's activity to the LanroVia API. Please do so by calling LanroVia.getInstance().setActivity(this) from your MainActivity.");
        }

        if(ipqs.getContext() == null)
        {
            throw new LanroViaException("You have not passed your application's activity to the LanroVia API. Please do so by calling LanroVia.getInstance().setActivity(this) from your MainActivity.");
        }

        return true;
    }

}
