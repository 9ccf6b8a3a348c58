/*
 * Builds the navigation actions that leave the dashboard. Three carry a required int "type", set
 * by their factory and replaceable through setType. Three carry no arguments and are returned as
 * ActionOnlyNavDirections holding only an action id. The store-locator action carries an optional
 * boolean "hasToolbar". The navigation controller reads getActionId to choose the route and
 * getArguments for the bundle, so whatever a getArguments method writes is what the destination
 * sees.
 */
package com.norvator.ultra.fragments.dashboard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.norvator.ultra.R;

import java.util.HashMap;

/**
 * Actions leaving the dashboard (dashboard_navigation). The "type" arguments are AddOnType or
 * CheckoutType values, as the call sites pass them.
 */
public class DashboardFragmentDirections {
  private DashboardFragmentDirections() {
  }

  /**
   * To AddTopUpFragment with an AddOnType value.
   */
  @NonNull
  public static ActionAddTopUp actionAddTopUp(int type) {
    return new ActionAddTopUp(type);
  }

  /**
   * To the checkout (ConfirmPlanFragment) with a CheckoutType value.
   */
  @NonNull
  public static ActionRechargePlanFragment actionRechargePlanFragment(int type) {
    return new ActionRechargePlanFragment(type);
  }

  /**
   * To the nested plan_credits_navigation graph; "type" reaches its start, AddPlanCreditFragment.
   */
  @NonNull
  public static ActionPlanCreditsNavigation actionPlanCreditsNavigation(int type) {
    return new ActionPlanCreditsNavigation(type);
  }

  /**
   * To the nested settings_navigation graph (starts at SettingsFragment).
   */
  @NonNull
  public static NavDirections actionSettingsNavigation() {
    return new ActionOnlyNavDirections(R.id.action_settingsNavigation);
  }

  /**
   * To IntlCallHistoryFragment.
   */
  @NonNull
  public static NavDirections actionCallHistoryFragment2() {
    return new ActionOnlyNavDirections(R.id.action_callHistoryFragment2);
  }

  /**
   * To the store locator. "hasToolbar" is optional here and defaults to true.
   */
  @NonNull
  public static ActionPlaceSearchFragment actionPlaceSearchFragment() {
    return new ActionPlaceSearchFragment();
  }

  /**
   * To EditPasswordAfterSMSFragment (reset-password deep link).
   */
  @NonNull
  public static NavDirections actionSetNewPassword() {
    return new ActionOnlyNavDirections(R.id.action_setNewPassword);
  }

  public static class ActionAddTopUp implements NavDirections {
    /**
     * Holds only "type", stored by the constructor, so getType and getArguments always find it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAddTopUp(int type) {
      this.arguments.put("type", type);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAddTopUp setType(int type) {
      // Replaces the stored type and returns this action, so the change can be chained onto the
      // factory call.
      this.arguments.put("type", type);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // True for every instance, since the constructor stores "type". The destination therefore
      // always receives an int under this key.
      if (arguments.containsKey("type")) {
        int type = (int) arguments.get("type");
        __result.putInt("type", type);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_addTopUp;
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
      ActionAddTopUp that = (ActionAddTopUp) object;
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
      result = 31 * result + getType();
      // Evaluates to 31 * (31 + type) + actionId. For example, type 2 gives 1023 plus the action
      // id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddTopUp(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + "}";
    }
  }

  public static class ActionRechargePlanFragment implements NavDirections {
    /**
     * Same rule as ActionAddTopUp: "type" is present from construction onward.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionRechargePlanFragment(int type) {
      this.arguments.put("type", type);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionRechargePlanFragment setType(int type) {
      // Overwrites the factory's type and returns this action for chaining.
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
      // The only difference from ActionAddTopUp besides the class name. equals also compares this
      // id, though both are fixed per class.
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
      result = 31 * result + getType();
      // Wrapping int arithmetic, so a large type or action id can overflow without error.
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

  public static class ActionPlanCreditsNavigation implements NavDirections {
    /**
     * Holds only "type". The action targets a nested graph, and this value is what its start
     * destination reads.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPlanCreditsNavigation(int type) {
      this.arguments.put("type", type);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPlanCreditsNavigation setType(int type) {
      // Replaces the type handed on to the nested graph and returns this action.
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
      // Points at the nested graph rather than a single screen, so the controller enters that
      // graph at its start destination.
      return R.id.action_planCreditsNavigation;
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
      ActionPlanCreditsNavigation that = (ActionPlanCreditsNavigation) object;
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
      result = 31 * result + getType();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPlanCreditsNavigation(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + "}";
    }
  }

  public static class ActionPlaceSearchFragment implements NavDirections {
    /**
     * Starts empty because the constructor stores nothing. "hasToolbar" is present only after
     * setHasToolbar is called.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPlaceSearchFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPlaceSearchFragment setHasToolbar(boolean hasToolbar) {
      // Stores the choice explicitly. Once set, even to true, equals treats this action as
      // different from one never set.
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
        // Supplies the default when setHasToolbar was never called, so the destination always
        // finds "hasToolbar" in the bundle. Without this branch, an unset action would send no
        // such key.
        __result.putBoolean("hasToolbar", true);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_placeSearchFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getHasToolbar() {
      // Applies the same default as getArguments, so an unset action reports true.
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
      ActionPlaceSearchFragment that = (ActionPlaceSearchFragment) object;
      // Compares key presence first, so an action set to true and one left unset differ here even
      // though both produce hasToolbar=true in their bundles.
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
      // Counts true as 1 and false as 0. An unset action therefore hashes like one set to true: 31
      // * 32 = 992, plus the action id.
      result = 31 * result + (getHasToolbar() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPlaceSearchFragment(actionId=" + getActionId() + "){"
          + "hasToolbar=" + getHasToolbar()
          + "}";
    }
  }
}
