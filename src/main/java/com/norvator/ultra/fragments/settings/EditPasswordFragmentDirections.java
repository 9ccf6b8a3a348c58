/*
 * Builds ActionOtpVerification for R.id.action_otpVerification, the single action this class
 * offers. setCaller stores an optional OtpVerification under "caller", getArguments writes it into
 * a Bundle, and equals and hashCode compare it together with the action id.
 */
package com.norvator.ultra.fragments.settings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.norvator.ultra.R;

import java.io.Serializable;
import java.util.HashMap;

public class EditPasswordFragmentDirections {
  private EditPasswordFragmentDirections() {
  }

  @NonNull
  public static ActionOtpVerification actionOtpVerification() {
    return new ActionOtpVerification();
  }

  public static class ActionOtpVerification implements NavDirections {
    /**
     * Raw map; the "caller" entry exists only once setCaller has run, and its value may be null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionOtpVerification() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionOtpVerification setCaller(OtpVerification caller) {
      this.arguments.put("caller", caller);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("caller")) {
        OtpVerification caller = (OtpVerification) arguments.get("caller");
        // The branch depends on the declared class OtpVerification, not the value; null goes
        // through putParcelable because null casts to either type.
        if (Parcelable.class.isAssignableFrom(OtpVerification.class)
            || caller == null) {
          __result.putParcelable("caller", (Parcelable) Parcelable.class.cast(caller));
        } else if (Serializable.class.isAssignableFrom(OtpVerification.class)) {
          __result.putSerializable("caller", (Serializable) Serializable.class.cast(caller));
        } else {
          // Reached only for a non-null caller of a type that is neither Parcelable nor
          // Serializable.
          throw new UnsupportedOperationException(OtpVerification.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // A missing caller is still written as a "caller" key holding null.
        __result.putSerializable("caller", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public OtpVerification getCaller() {
      return (OtpVerification) arguments.get("caller");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOtpVerification that = (ActionOtpVerification) object;
      // The presence check runs first, so setCaller(null) and no call at all give unequal objects.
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
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // Presence is not hashed, so both null cases give 961 + actionId, a collision that is
      // allowed between unequal objects.
      result = 31 * result + (getCaller() != null ? getCaller().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionOtpVerification(actionId=" + getActionId() + "){"
          + "caller=" + getCaller()
          + "}";
    }

    @Override
    public int getActionId() {
      // Same id for every instance of this class.
      return R.id.action_otpVerification;
    }
  }
}
