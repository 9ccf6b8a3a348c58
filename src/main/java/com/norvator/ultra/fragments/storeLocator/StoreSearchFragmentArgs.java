/*
 * Holds the one required boolean navigation argument "hasToolbar" as a typed object and converts
 * it to and from a Bundle or a SavedStateHandle. Values come in through fromBundle,
 * fromSavedStateHandle or the Builder, and each path stores them in the same raw HashMap keyed by
 * argument name. getHasToolbar, toBundle, toSavedStateHandle, equals and hashCode all read from
 * that map. Both factory methods throw IllegalArgumentException when the key is absent, because
 * the argument has no default value.
 */
package com.norvator.ultra.fragments.storeLocator;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class StoreSearchFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private StoreSearchFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private StoreSearchFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later calls on the Builder that supplied the map do not change
    // an instance that is already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StoreSearchFragmentArgs fromBundle(@NonNull Bundle bundle) {
    StoreSearchFragmentArgs __result = new StoreSearchFragmentArgs();
    // Lets the bundle resolve classes through this app's class loader when it unparcels its
    // contents.
    bundle.setClassLoader(StoreSearchFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("hasToolbar")) {
      boolean hasToolbar;
      hasToolbar = bundle.getBoolean("hasToolbar");
      __result.arguments.put("hasToolbar", hasToolbar);
    } else {
      throw new IllegalArgumentException("Required argument \"hasToolbar\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
  @SuppressWarnings("unchecked")
  public static StoreSearchFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    StoreSearchFragmentArgs __result = new StoreSearchFragmentArgs();
    if (savedStateHandle.contains("hasToolbar")) {
      boolean hasToolbar;
      // The value is unboxed when it is assigned, so a key mapped to null throws
      // NullPointerException and a non-Boolean value throws ClassCastException.
      hasToolbar = savedStateHandle.<Boolean>get("hasToolbar");
      __result.arguments.put("hasToolbar", hasToolbar);
    } else {
      throw new IllegalArgumentException("Required argument \"hasToolbar\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getHasToolbar() {
    // There is no null check here because every construction path either stores this key or throws
    // first. fromBundle and fromSavedStateHandle store it or throw, and both Builder constructors
    // either copy it from an existing instance or put it.
    return (boolean) arguments.get("hasToolbar");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The containsKey guard returns an empty bundle instead of failing if the key were absent.
    if (arguments.containsKey("hasToolbar")) {
      boolean hasToolbar = (boolean) arguments.get("hasToolbar");
      __result.putBoolean("hasToolbar", hasToolbar);
    }
    return __result;
  }

  @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("hasToolbar")) {
      boolean hasToolbar = (boolean) arguments.get("hasToolbar");
      __result.set("hasToolbar", hasToolbar);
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
    StoreSearchFragmentArgs that = (StoreSearchFragmentArgs) object;
    // Two instances are equal when the key is present on the same sides and the flag values match.
    if (arguments.containsKey("hasToolbar") != that.arguments.containsKey("hasToolbar")) {
      return false;
    }
    if (getHasToolbar() != that.getHasToolbar()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Worked example: true gives 31*1+1 = 32, and false gives 31.
    result = 31 * result + (getHasToolbar() ? 1 : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "StoreSearchFragmentArgs{"
        + "hasToolbar=" + getHasToolbar()
        + "}";
  }

  /**
   * Creates an args object either from the required flag alone or as an edited copy of an existing
   * instance. build can be called more than once, and each result receives its own copy of the
   * map.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull StoreSearchFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(boolean hasToolbar) {
      this.arguments.put("hasToolbar", hasToolbar);
    }

    @NonNull
    public StoreSearchFragmentArgs build() {
      StoreSearchFragmentArgs result = new StoreSearchFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setHasToolbar(boolean hasToolbar) {
      this.arguments.put("hasToolbar", hasToolbar);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getHasToolbar() {
      return (boolean) arguments.get("hasToolbar");
    }
  }
}
