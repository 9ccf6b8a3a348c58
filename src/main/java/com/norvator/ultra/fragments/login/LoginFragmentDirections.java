/*
 * Builds the navigation actions that leave the login screen. One is an argument-free action that
 * opens a dialog. The other goes to the store locator with a boolean "hasToolbar" the caller must
 * pass. Unlike the dashboard's store-locator action, this factory requires the flag, and
 * getArguments writes no default.
 */
package com.norvator.ultra.fragments.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.norvator.ultra.R;

import java.util.HashMap;

/**
 * Actions leaving the login screen (login_navigation).
 */
public class LoginFragmentDirections {
  private LoginFragmentDirections() {
  }

  /**
   * Opens the LoginUpdatePassword dialog.
   */
  @NonNull
  public static NavDirections actionLoginUpdatePassword() {
    return new ActionOnlyNavDirections(R.id.actionLoginUpdatePassword);
  }

  /**
   * To the store locator. "hasToolbar" is required (StoreSearchFragmentArgs has no default).
   */
  @NonNull
  public static ActionToStorelocator actionToStorelocator(boolean hasToolbar) {
    return new ActionToStorelocator(hasToolbar);
  }

  public static class ActionToStorelocator implements NavDirections {
    /**
     * Holds only "hasToolbar", stored by the constructor, so getHasToolbar always unboxes a
     * present value.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionToStorelocator(boolean hasToolbar) {
      this.arguments.put("hasToolbar", hasToolbar);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionToStorelocator setHasToolbar(boolean hasToolbar) {
      // Replaces the flag given to the factory and returns this action for chaining.
      this.arguments.put("hasToolbar", hasToolbar);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Has no fallback branch. The constructor has already stored the flag, so the key reaches
      // the destination from every instance.
      if (arguments.containsKey("hasToolbar")) {
        boolean hasToolbar = (boolean) arguments.get("hasToolbar");
        __result.putBoolean("hasToolbar", hasToolbar);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Differs from the dashboard's store-locator id, so the two actions are separate routes even
      // when they carry the same flag.
      return R.id.actionToStorelocator;
    }

    @SuppressWarnings("unchecked")
    public boolean getHasToolbar() {
      return (boolean) arguments.get("hasToolbar");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToStorelocator that = (ActionToStorelocator) object;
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
      // Evaluates to 31 * 32 + actionId for true and 31 * 31 + actionId for false, that is 992 or
      // 961 plus the id.
      result = 31 * result + (getHasToolbar() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToStorelocator(actionId=" + getActionId() + "){"
          + "hasToolbar=" + getHasToolbar()
          + "}";
    }
  }
}
