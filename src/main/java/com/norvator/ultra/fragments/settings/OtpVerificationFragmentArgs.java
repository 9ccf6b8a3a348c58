/*
 * Carries the one navigation argument "caller", an OtpVerification, in a raw HashMap and converts
 * it to and from a Bundle or SavedStateHandle. fromBundle and fromSavedStateHandle always store a
 * "caller" entry, null when the source lacks the key, while Builder.build stores one only if
 * setCaller was called. The writers pick Parcelable or Serializable storage by testing the
 * OtpVerification class, and equals, hashCode and toString read the value through getCaller.
 */
package com.norvator.ultra.fragments.settings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public class OtpVerificationFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; a missing "caller" key is distinct from a key mapped to null, which
   * matters to equals and to toBundle.
   */
  private final HashMap arguments = new HashMap();

  private OtpVerificationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private OtpVerificationFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, not the values, so later setCaller calls on the Builder leave an already
    // built instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OtpVerificationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OtpVerificationFragmentArgs __result = new OtpVerificationFragmentArgs();
    // Reading a parcelled app class from a Bundle needs a class loader that can find it; without
    // this the lookup of OtpVerification can fail.
    bundle.setClassLoader(OtpVerificationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("caller")) {
      // The test is on the declared class, not the stored value, so if OtpVerification implements
      // neither interface this throws whenever the key is present; an enum passes because enums
      // are Serializable.
      if (Parcelable.class.isAssignableFrom(OtpVerification.class) || Serializable.class.isAssignableFrom(OtpVerification.class)) {
        OtpVerification caller = (OtpVerification) bundle.get("caller");
        __result.arguments.put("caller", caller);
      } else {
        throw new UnsupportedOperationException(OtpVerification.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("caller", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OtpVerificationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OtpVerificationFragmentArgs __result = new OtpVerificationFragmentArgs();
    if (savedStateHandle.contains("caller")) {
      OtpVerification caller = (OtpVerification) savedStateHandle.get("caller");
      __result.arguments.put("caller", caller);
    } else {
      __result.arguments.put("caller", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public OtpVerification getCaller() {
    return (OtpVerification) arguments.get("caller");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("caller")) {
      OtpVerification caller = (OtpVerification) arguments.get("caller");
      // A null caller takes this branch even when OtpVerification is only Serializable;
      // Parcelable.class.cast(null) returns null, so no exception is raised.
      if (Parcelable.class.isAssignableFrom(OtpVerification.class) || caller == null) {
        __result.putParcelable("caller", Parcelable.class.cast(caller));
      } else if (Serializable.class.isAssignableFrom(OtpVerification.class)) {
        __result.putSerializable("caller", Serializable.class.cast(caller));
      } else {
        throw new UnsupportedOperationException(OtpVerification.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Only a Builder built without setCaller reaches this; a null is still written, so
      // fromBundle on the result sees the key and stores null, turning an absent key into a
      // present one.
      __result.putSerializable("caller", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("caller")) {
      OtpVerification caller = (OtpVerification) arguments.get("caller");
      if (Parcelable.class.isAssignableFrom(OtpVerification.class) || caller == null) {
        __result.set("caller", Parcelable.class.cast(caller));
      } else if (Serializable.class.isAssignableFrom(OtpVerification.class)) {
        __result.set("caller", Serializable.class.cast(caller));
      } else {
        throw new UnsupportedOperationException(OtpVerification.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("caller", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    OtpVerificationFragmentArgs that = (OtpVerificationFragmentArgs) object;
    // Key presence is compared first: new Builder().build() has no key while fromBundle(new
    // Bundle()) stores null, so these two are unequal though both return null from getCaller.
    if (arguments.containsKey("caller") != that.arguments.containsKey("caller")) {
      return false;
    }
    if (getCaller() != null ? !getCaller().equals(that.getCaller()) : that.getCaller() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Key presence is ignored here, so the two unequal objects described in equals both hash to 31
    // * 1 + 0 = 31, which the hashCode contract allows.
    result = 31 * result + (getCaller() != null ? getCaller().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "OtpVerificationFragmentArgs{"
        + "caller=" + getCaller()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OtpVerificationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OtpVerificationFragmentArgs build() {
      OtpVerificationFragmentArgs result = new OtpVerificationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCaller(OtpVerification caller) {
      this.arguments.put("caller", caller);
      return this;
    }

    @SuppressWarnings("unchecked")
    public OtpVerification getCaller() {
      return (OtpVerification) arguments.get("caller");
    }
  }
}
