/*
 * Provides the one argument-free navigation action from the eSIM replacement completion screen to
 * choosing an eSIM installation option.
 */
package com.norvator.ultra.fragments.settings.replacementsim;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.norvator.ultra.R;

public class OrderReplacementEsimCompleteFragmentDirections {
  private OrderReplacementEsimCompleteFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSelectEsimInstallationOptionFragment() {
    return new ActionOnlyNavDirections(R.id.action_selectEsimInstallationOptionFragment);
  }
}
