/*
 * Supplies two actions from the replacement SIM activation screen. One is argument-free and leads
 * to the instruction screen. The other is ActionOtpVerification, which can carry an
 * OtpVerification caller that getArguments packs into the destination's bundle as a Parcelable or
 * a Serializable, depending on which interface OtpVerification implements.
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

public class ReplacementSimActivateFragmentDirections {
  private ReplacementSimActivateFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionReplacementSimInstructionFragment() {
    return new ActionOnlyNavDirections(R.id.action_ReplacementSimInstructionFragment);
  }

  @NonNull
  public static ActionOtpVerification actionOtpVerification() {
    return new ActionOtpVerification();
  }

  public static class ActionOtpVerification implements NavDirections {
    /**
     * Holds a caller only after setCaller runs. Presence of the key counts in equals, so
     * setCaller(null) differs from never calling it.
     */
    private final HashMap arguments = new HashMap();

    private ActionOtpVerification() {
    }

    @NonNull
    public ActionOtpVerification setCaller(OtpVerification caller) {
        this.arguments.put("caller", caller);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("caller")) {
        OtpVerification caller = (OtpVerification) arguments.get("caller");
        // The check tests the class, not the instance, so a null caller always takes this branch
        // and is stored as a null Parcelable.
        if (Parcelable.class.isAssignableFrom(OtpVerification.class) || caller == null) {
          __outBundle.putParcelable("caller", Parcelable.class.cast(caller));
        } else if (Serializable.class.isAssignableFrom(OtpVerification.class)) {
          __outBundle.putSerializable("caller", Serializable.class.cast(caller));
        } else {
          // Reached only when OtpVerification implements neither interface and the caller is
          // non-null, which makes bundle building fail at navigation time.
          throw new UnsupportedOperationException(OtpVerification.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset caller still puts the key in the bundle, mapped to null, so the destination
        // finds the key either way.
        __outBundle.putSerializable("caller", null);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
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
      if (arguments.containsKey("caller") != that.arguments.containsKey("caller")) {
        return false;
      }
      // Compares callers with their own equals, and two null callers count as equal.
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
      // A null caller contributes 0. With no caller, the hash is 31 * 31 + actionId = 961 +
      // actionId.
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
