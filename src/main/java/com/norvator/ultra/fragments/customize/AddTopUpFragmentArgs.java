/*
 * Holds the int "type" argument a destination receives and converts it between a Bundle, a
 * SavedStateHandle and this object. fromBundle and fromSavedStateHandle each read "type" and throw
 * IllegalArgumentException when it is absent, so every instance they return carries it. toBundle
 * and toSavedStateHandle write it back under the same key. Builder copies an existing instance or
 * starts from a given type, setType changes it, and build copies its map into a new instance.
 */
package com.norvator.ultra.fragments.customize;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments of the top-up screen: one required int, "type" (an AddOnType value).
 * RechargePaygoWalletFragment reads its own "type" through this class as well.
 */
public class AddTopUpFragmentArgs implements NavArgs {
  /**
   * Argument name to boxed value. The readers, the Builder constructors and build each leave
   * "type" in this map, so getType always finds it.
   */
  private final HashMap arguments = new HashMap();

  private AddTopUpFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AddTopUpFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AddTopUpFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddTopUpFragmentArgs __result = new AddTopUpFragmentArgs();
    // Sets the class loader before any read so the Bundle can unparcel its values with this app's
    // classes.
    bundle.setClassLoader(AddTopUpFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("type")) {
      int type;
      // The containsKey check above keeps getInt's default of 0 from standing in for an absent
      // key.
      type = bundle.getInt("type");
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AddTopUpFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    AddTopUpFragmentArgs __result = new AddTopUpFragmentArgs();
    if (savedStateHandle.contains("type")) {
      int type;
      // Reads the value as an Integer and unboxes it into the int.
      type = savedStateHandle.<Integer>get("type");
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getType() {
    return (int) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("type")) {
      int type = (int) arguments.get("type");
      __result.putInt("type", type);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("type")) {
      int type = (int) arguments.get("type");
      __result.set("type", type);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    AddTopUpFragmentArgs that = (AddTopUpFragmentArgs) object;
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    return getType() == that.getType();
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Evaluates to 31 + type, so type 3 hashes to 34.
    result = 31 * result + getType();
    return result;
  }

  @Override
  public String toString() {
    return "AddTopUpFragmentArgs{"
        + "type=" + getType()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull AddTopUpFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int type) {
      this.arguments.put("type", type);
    }

    @NonNull
    public AddTopUpFragmentArgs build() {
      // The private constructor copies this map with putAll, so later setType calls on this
      // Builder leave the built instance unchanged.
      return new AddTopUpFragmentArgs(arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setType(int type) {
      this.arguments.put("type", type);
      return this;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public int getType() {
      return (int) arguments.get("type");
    }
  }
}
