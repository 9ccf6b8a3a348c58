/*
 * Builds the two navigation actions that leave the customize-plan screen, one toward the top-up
 * screen and one toward the plan-credits screen. Each carries one int argument, "type". The caller
 * gets an action with "type" already stored, may replace it with setType, and passes it to the
 * navigation controller. The controller reads getActionId for the route and getArguments for the
 * bundle the destination parses. Both classes share one shape and differ only in name and action
 * id.
 */
package com.norvator.ultra.fragments.customize;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.norvator.ultra.R;

import java.util.HashMap;

/**
 * Actions leaving the customize-plan screen (customize_navigation).
 */
public class CustomizePlanFragmentDirections {
  private CustomizePlanFragmentDirections() {
  }

  /**
   * To AddTopUpFragment with an AddOnType value.
   */
  @NonNull
  public static ActionAddTopUpFragment actionAddTopUpFragment(int type) {
    return new ActionAddTopUpFragment(type);
  }

  /**
   * To AddPlanCreditFragment with an AddOnType value.
   */
  @NonNull
  public static ActionAddPlanCreditsFragment actionAddPlanCreditsFragment(int type) {
    return new ActionAddPlanCreditsFragment(type);
  }

  public static class ActionAddTopUpFragment implements NavDirections {
    /**
     * Raw map holding only "type". The constructor always stores it, so getType never reads an
     * absent key.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAddTopUpFragment(int type) {
      this.arguments.put("type", type);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAddTopUpFragment setType(int type) {
      this.arguments.put("type", type);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("type")) {
        // The value comes out as a boxed Integer because the map is raw; only the constructor and
        // setType write it, both with an int.
        int type = (int) arguments.get("type");
        __result.putInt("type", type);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Every instance returns this one constant, so the action-id term in equals never differs
      // between two instances of this class.
      return R.id.action_addTopUpFragment;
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
      ActionAddTopUpFragment that = (ActionAddTopUpFragment) object;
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
      // For example, type 1 gives 31 * 32 = 992, plus the action id, wrapping on overflow.
      result = 31 * result + getType();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddTopUpFragment(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + "}";
    }
  }

  public static class ActionAddPlanCreditsFragment implements NavDirections {
    /**
     * Same rule as the top-up action: "type" is stored at construction and only replaced by
     * setType.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAddPlanCreditsFragment(int type) {
      this.arguments.put("type", type);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAddPlanCreditsFragment setType(int type) {
      // Replaces the value given to the factory and returns this action, so calls can be chained.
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
      // Differs from ActionAddTopUpFragment's id, so the two actions with the same type are never
      // equal.
      return R.id.action_addPlanCreditsFragment;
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
      ActionAddPlanCreditsFragment that = (ActionAddPlanCreditsFragment) object;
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
      // Evaluates to 31 * (31 + type) + actionId, so equal types still hash apart when the action
      // ids differ.
      result = 31 * result + getType();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddPlanCreditsFragment(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + "}";
    }
  }
}
