/*
 * Provides the one argument-free navigation action from the eSIM replacement verification screen
 * to the screen that starts the replacement process.
 */
package com.norvator.ultra.fragments.settings.replacementsim;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.norvator.ultra.R;

public class ChangeESIMReplacementVerificationFragmentDirections {
  private ChangeESIMReplacementVerificationFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionStartReplacementProcessFragment() {
    return new ActionOnlyNavDirections(R.id.action_startReplacementProcessFragment);
  }
}
