/*
 * Holds one int navigation argument, "type", in a private map, and uses 1 for it whenever the
 * source has no such key. fromBundle and fromSavedStateHandle read the map in, and toBundle and
 * toSavedStateHandle write it back out under the same key. Builder copies or fills the same kind
 * of map, and build hands it to the private constructor. equals, hashCode and toString all read
 * the value through getType.
 */
package com.norvator.ultra.fragments.payment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AddPaymentFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; instances made by fromBundle or fromSavedStateHandle always
   * hold a "type" entry, because both put either the read value or 1.
   */
  private final HashMap arguments = new HashMap();

  private AddPaymentFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AddPaymentFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AddPaymentFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddPaymentFragmentArgs __result = new AddPaymentFragmentArgs();
    // Points the bundle at this class's loader before any read, so its contents unmarshal with the
    // app's classes.
    bundle.setClassLoader(AddPaymentFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("type")) {
      int type;
      type = bundle.getInt("type");
      __result.arguments.put("type", type);
    } else {
      // Absent key falls back to 1, so an empty Bundle yields getType() == 1.
      __result.arguments.put("type", 1);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AddPaymentFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AddPaymentFragmentArgs __result = new AddPaymentFragmentArgs();
    if (savedStateHandle.contains("type")) {
      int type;
      // The stored value is cast to Integer and unboxed, so whatever sits under "type" in the
      // handle must be an Integer.
      type = (Integer) savedStateHandle.get("type");
      __result.arguments.put("type", type);
    } else {
      __result.arguments.put("type", 1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getType() {
    // Unboxes the map entry; this relies on "type" having been put.
    return (int) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("type")) {
      int type = (int) arguments.get("type");
      __result.putInt("type", type);
    } else {
      // Reached only when the map lacks "type", writing the same default of 1 that fromBundle
      // would apply.
      __result.putInt("type", 1);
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
    } else {
      __result.set("type", 1);
    }
    return __result;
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
    AddPaymentFragmentArgs that = (AddPaymentFragmentArgs) object;
    // Compares whether the key is present before comparing values, so presence alone can make two
    // instances unequal.
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != that.getType()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Uses the usual 31-multiplier scheme over the single field, e.g. type 1 gives 31 * 1 + 1 =
    // 32.
    result = 31 * result + getType();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "AddPaymentFragmentArgs{"
        + "type=" + getType()
        + "}";
  }

  /**
   * Assembles an instance key by key; the no-argument form starts with an empty map, the other
   * copies an existing instance's entries.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(AddPaymentFragmentArgs original) {
      // Copies entries into the builder's own map, so setType on the builder leaves the original
      // instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public AddPaymentFragmentArgs build() {
      // The constructor copies the builder's map with putAll, so later setType calls on this
      // builder do not alter instances already built.
      AddPaymentFragmentArgs result = new AddPaymentFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setType(int type) {
      this.arguments.put("type", type);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getType() {
      return (int) arguments.get("type");
    }
  }
}
