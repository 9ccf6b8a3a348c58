/*
 * Builds the navigation action that leaves the plan-credits screen for checkout, carrying one int
 * argument, "type". The factory creates the action with "type" already stored, and setType may
 * replace it before use. The navigation library reads getActionId and getArguments to perform the
 * move. equals and hashCode compare both the argument and the action id.
 */
package com.norvator.ultra.fragments.customize;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.norvator.ultra.R;

import java.util.HashMap;

/**
 * Actions leaving the plan-credits screen.
 */
public class AddPlanCreditFragmentDirections {
  private AddPlanCreditFragmentDirections() {
  }

  /**
   * To the checkout (ConfirmPlanFragment) with a CheckoutType value.
   */
  @NonNull
  public static ActionConfirmTopUpFragment actionConfirmTopUpFragment(int type) {
    return new ActionConfirmTopUpFragment(type);
  }

  public static class ActionConfirmTopUpFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value. The constructor always puts "type", so getType
     * and getArguments always find it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionConfirmTopUpFragment(int type) {
      this.arguments.put("type", type);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionConfirmTopUpFragment setType(int type) {
      this.arguments.put("type", type);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("type")) {
        // Unboxes the stored Integer; only the constructor and setType write this key, and both
        // store an int.
        int type = (int) arguments.get("type");
        __result.putInt("type", type);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_confirmTopUpFragment;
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
      ActionConfirmTopUpFragment that = (ActionConfirmTopUpFragment) object;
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
      // Combines the values as 31 * (31 + type) + actionId in int arithmetic, wrapping on
      // overflow. For example, type 2 gives 961 + 62 = 1023, plus the action id.
      result = 31 * result + getType();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionConfirmTopUpFragment(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + "}";
    }
  }
}
