/*
 * Supplies two actions from the eSIM purchase confirmation screen. One is argument-free and leads
 * to the start of the replacement process. The other is ActionAddPaymentFragment, which callers
 * obtain from actionAddPaymentFragment, may give an int type through setType, and then pass to
 * navigation, which reads getArguments and getActionId.
 */
package com.norvator.ultra.fragments.settings.replacementsim;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.norvator.ultra.R;

import java.util.HashMap;

public class ConfirmESIMPurchaseFragmentDirections {
  private ConfirmESIMPurchaseFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionStartReplacementProcessFragment() {
    return new ActionOnlyNavDirections(R.id.action_startReplacementProcessFragment);
  }

  @NonNull
  public static ActionAddPaymentFragment actionAddPaymentFragment() {
    return new ActionAddPaymentFragment();
  }

  public static class ActionAddPaymentFragment implements NavDirections {
    /**
     * Holds only values set through setType. An absent type key counts as a distinct state in
     * equals, even though getArguments fills in a default for it.
     */
    private final HashMap arguments = new HashMap();

    private ActionAddPaymentFragment() {
    }

    @NonNull
    public ActionAddPaymentFragment setType(int type) {
        this.arguments.put("type", type);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("type")) {
        int type = (int) arguments.get("type");
        __outBundle.putInt("type", type);
      } else {
        // With no type set, the destination still receives type 1, so setType(1) and no call at
        // all produce identical bundles.
        __outBundle.putInt("type", 1);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public int getType() {
      // Only valid after setType. With no entry, the lookup yields null, and the unboxing cast
      // throws a NullPointerException.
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
      // Two actions differ when only one of them had setType called, even if the stored value is
      // the default 1.
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != that.getType()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines the type and the action id with the usual multiplier 31. For example, type 2
      // gives 31 * (31 + 2) + actionId = 1023 + actionId.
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

    @Override
    public int getActionId() {
        return R.id.action_addPaymentFragment;
    }
  }
}
