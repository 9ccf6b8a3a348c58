/*
 * Offers the single navigation action from the replacement SIM order screen to its confirmation
 * screen, with no arguments attached; the private constructor prevents instances.
 */
package com.norvator.ultra.fragments.settings.replacementsim;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.norvator.ultra.R;

public class ReplacementSimOrderFragmentDirections {
  private ReplacementSimOrderFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionReplacementSimOrderConfirmationFragment() {
    return new ActionOnlyNavDirections(R.id.action_ReplacementSimOrderConfirmationFragment);
  }
}
