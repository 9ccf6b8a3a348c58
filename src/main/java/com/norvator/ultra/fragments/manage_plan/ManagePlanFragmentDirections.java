/*
 * Builds the three navigation requests that leave the manage-plan screen: one with no arguments,
 * one carrying an int "type", and one carrying an optional boolean "hasToolbar". Each request
 * class keeps its arguments in a private map filled by its constructor or setter. A NavController
 * reads getActionId and getArguments, and getArguments copies the map into a new Bundle on each
 * call. The "type" request holds its value from construction on, while the store-locator request
 * starts empty and fills in true wherever the flag was never set.
 */
package com.norvator.ultra.fragments.manage_plan;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.norvator.ultra.R;

import java.util.HashMap;

/**
 * Actions leaving the manage-plan screen (manage_plan_navigation).
 */
public class ManagePlanFragmentDirections {
  private ManagePlanFragmentDirections() {
  }

  /**
   * To PersonalizePlanFragment.
   */
  @NonNull
  public static NavDirections actionPersonalizePlan() {
    // No arguments travel with this action, so wrapping the bare action id in
    // ActionOnlyNavDirections is enough.
    return new ActionOnlyNavDirections(R.id.action_personalizePlan);
  }

  /**
   * To the checkout (ConfirmPlanFragment) with a CheckoutType value.
   */
  @NonNull
  public static ActionRechargePlanFragment actionRechargePlanFragment(int type) {
    return new ActionRechargePlanFragment(type);
  }

  /**
   * To the store locator. "hasToolbar" is optional here and defaults to true.
   */
  @NonNull
  public static ActionManagePlanFragmentToPlaceSearchFragment actionManagePlanFragmentToPlaceSearchFragment() {
    return new ActionManagePlanFragmentToPlaceSearchFragment();
  }

  /**
   * Holds "type" from construction on, so getArguments always puts it and getType never unboxes a
   * missing value.
   */
  public static class ActionRechargePlanFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionRechargePlanFragment(int type) {
      this.arguments.put("type", type);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionRechargePlanFragment setType(int type) {
      this.arguments.put("type", type);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("type")) {
        int type = (int) arguments.get("type");
        __result.putInt("type", type);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_rechargePlanFragment;
    }

    @SuppressWarnings("unchecked")
    public int getType() {
      return (int) arguments.get("type");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionRechargePlanFragment that = (ActionRechargePlanFragment) object;
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != that.getType()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With type 3 the hash is 31 * (31 + 3) + actionId, that is 1054 plus the action id.
      result = 31 * result + getType();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRechargePlanFragment(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + "}";
    }
  }

  public static class ActionManagePlanFragmentToPlaceSearchFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The map starts empty: the default of true is applied when read, in getArguments and
     * getHasToolbar, rather than stored here.
     */
    @SuppressWarnings("unchecked")
    private ActionManagePlanFragmentToPlaceSearchFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionManagePlanFragmentToPlaceSearchFragment setHasToolbar(boolean hasToolbar) {
      this.arguments.put("hasToolbar", hasToolbar);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("hasToolbar")) {
        boolean hasToolbar = (boolean) arguments.get("hasToolbar");
        __result.putBoolean("hasToolbar", hasToolbar);
      } else {
        // The destination always receives "hasToolbar", and it is true when setHasToolbar was
        // never called.
        __result.putBoolean("hasToolbar", true);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_managePlanFragment_to_placeSearchFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getHasToolbar() {
      return arguments.containsKey("hasToolbar") ? (boolean) arguments.get("hasToolbar") : true;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionManagePlanFragmentToPlaceSearchFragment that = (ActionManagePlanFragmentToPlaceSearchFragment) object;
      // Presence is compared before value, so an instance given setHasToolbar(true) is unequal to
      // a fresh one, even though both produce the same Bundle and the same getHasToolbar result.
      if (arguments.containsKey("hasToolbar") != that.arguments.containsKey("hasToolbar")) {
        return false;
      }
      if (getHasToolbar() != that.getHasToolbar()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The flag adds 1 or 0, so a fresh instance and one set to true hash alike: 31 * 32 +
      // actionId, that is 992 plus the action id.
      result = 31 * result + (getHasToolbar() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionManagePlanFragmentToPlaceSearchFragment(actionId=" + getActionId() + "){"
          + "hasToolbar=" + getHasToolbar()
          + "}";
    }
  }
}
