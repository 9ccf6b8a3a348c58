package com.norvator.ultra.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.norvator.ultra.R;

/**
 * Actions leaving the splash screen (login_navigation).
 */
public class SplashFragmentDirections {
  private SplashFragmentDirections() {
  }

  /**
   * To the login screen; the action pops the splash off the back stack.
   */
  @NonNull
  public static NavDirections actionShowLogin() {
    return new ActionOnlyNavDirections(R.id.actionShowLogin);
  }
}
