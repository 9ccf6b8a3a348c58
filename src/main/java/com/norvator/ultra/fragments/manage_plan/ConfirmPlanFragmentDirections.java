/*
 * Builds the navigation request that takes the checkout screen to the payment entry screen,
 * carrying an int "type" argument. The static factory creates an ActionAddPaymentFragment whose
 * constructor stores "type" in a private map. A NavController then reads getActionId and
 * getArguments to navigate, and getArguments copies the map's value into a fresh Bundle on every
 * call. The constructor always puts "type", so every instance carries it and getType never finds
 * it absent.
 */
package com.norvator.ultra.fragments.manage_plan;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.norvator.ultra.R;

import java.util.HashMap;

/**
 * Actions leaving the checkout screen.
 */
public class ConfirmPlanFragmentDirections {
  private ConfirmPlanFragmentDirections() {
  }

  /**
   * To AddPaymentFragment. Unlike the settings actions, "type" is required here (the action
   * overrides the destination's default of 1).
   */
  @NonNull
  public static ActionAddPaymentFragment actionAddPaymentFragment(int type) {
    return new ActionAddPaymentFragment(type);
  }

  public static class ActionAddPaymentFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAddPaymentFragment(int type) {
      this.arguments.put("type", type);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAddPaymentFragment setType(int type) {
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
      return R.id.action_addPaymentFragment;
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
      ActionAddPaymentFragment that = (ActionAddPaymentFragment) object;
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
      // For type 2 the hash is 31 * (31 + 2) + actionId, that is 1023 plus the action id.
      result = 31 * result + getType();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddPaymentFragment(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + "}";
    }
  }
}
