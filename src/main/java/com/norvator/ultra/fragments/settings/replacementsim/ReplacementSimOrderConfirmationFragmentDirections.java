/*
 * Builds the navigation requests that leave the replacement SIM order confirmation screen: one
 * carries no arguments, and the other carries an optional caller value. To use the second, get an
 * ActionOtpVerification from actionOtpVerification(), call setCaller if needed, then pass it to
 * navigation, which reads getActionId() and getArguments(). The caller is kept in a per-instance
 * map so that an argument never set can be told apart from one set to null.
 */
package com.norvator.ultra.fragments.settings.replacementsim;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.norvator.ultra.R;
import com.norvator.ultra.fragments.settings.OtpVerification;

import java.io.Serializable;
import java.util.HashMap;

public class ReplacementSimOrderConfirmationFragmentDirections {
  private ReplacementSimOrderConfirmationFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAddPaymentFragment() {
    return new ActionOnlyNavDirections(R.id.action_addPaymentFragment);
  }

  @NonNull
  public static ActionOtpVerification actionOtpVerification() {
    return new ActionOtpVerification();
  }

  public static class ActionOtpVerification implements NavDirections {
    /**
     * Holds at most the caller entry; whether the key is present records whether setCaller ran,
     * whatever its value.
     */
    private final HashMap arguments = new HashMap();

    private ActionOtpVerification() {
    }

    @NonNull
    public ActionOtpVerification setCaller(OtpVerification caller) {
      this.arguments.put("caller", caller);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("caller")) {
        OtpVerification caller = (OtpVerification) arguments.get("caller");
        // The checks test the declared class, not the value, so a null caller always takes this
        // branch and is stored as a null Parcelable.
        if (Parcelable.class.isAssignableFrom(OtpVerification.class) || caller == null) {
          __result.putParcelable("caller", Parcelable.class.cast(caller));
        } else if (Serializable.class.isAssignableFrom(OtpVerification.class)) {
          __result.putSerializable("caller", Serializable.class.cast(caller));
        } else {
          throw new UnsupportedOperationException(OtpVerification.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no caller set, the bundle still gets a null entry under the same key.
        __result.putSerializable("caller", null);
      }
      return __result;
    }

    public OtpVerification getCaller() {
      return (OtpVerification) arguments.get("caller");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOtpVerification that = (ActionOtpVerification) object;
      // A caller set to null differs from a caller never set, even though getCaller returns null
      // for both.
      if (arguments.containsKey("caller") != that.arguments.containsKey("caller")) {
        return false;
      }
      if (getCaller() != null ? !getCaller().equals(that.getCaller()) : that.getCaller() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For example, a null caller gives 31 * 1 + 0 = 31, and the next step gives 31 * 31 + action
      // id = 961 + action id.
      result = 31 * result + (getCaller() != null ? getCaller().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOtpVerification(actionId=" + getActionId() + "){"
          + "caller=" + getCaller()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_otpVerification;
    }
  }
}
