/*
 * Builds the navigation request from the personalize-plan screen to checkout, carrying an int
 * "type". The factory hands the value to the ActionConfirmPlanFragment constructor, which stores
 * it in a private map. A NavController then reads getActionId and getArguments, and getArguments
 * copies the value into a fresh Bundle on every call. Because the constructor always stores
 * "type", the containsKey guards always pass and getType always has a value to unbox.
 */
package com.norvator.ultra.fragments.manage_plan;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.norvator.ultra.R;

import java.util.HashMap;

/**
 * Actions leaving the personalize-plan screen.
 */
public class PersonalizePlanFragmentDirections {
  private PersonalizePlanFragmentDirections() {
  }

  /**
   * To the checkout (ConfirmPlanFragment) with a CheckoutType value.
   */
  @NonNull
  public static ActionConfirmPlanFragment actionConfirmPlanFragment(int type) {
    return new ActionConfirmPlanFragment(type);
  }

  public static class ActionConfirmPlanFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionConfirmPlanFragment(int type) {
      this.arguments.put("type", type);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionConfirmPlanFragment setType(int type) {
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
      return R.id.action_confirmPlanFragment;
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
      ActionConfirmPlanFragment that = (ActionConfirmPlanFragment) object;
      // Both sides always hold "type", so in practice equality comes down to the type value and
      // the action id.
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
      // For type 1 the hash is 31 * 32 + actionId, that is 992 plus the action id.
      result = 31 * result + getType();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionConfirmPlanFragment(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + "}";
    }
  }
}
