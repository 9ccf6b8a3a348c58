/*
 * Static helper that returns the navigation action from the rate checker search screen to the
 * country rate screen. The action carries no arguments, and the private constructor keeps the
 * class from being instantiated.
 */
package com.norvator.ultra.fragments.settings.ratechecker;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.norvator.ultra.R;

public class RateCheckerSearchFragmentDirections {
  private RateCheckerSearchFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDisplayCountryRateFragment() {
    return new ActionOnlyNavDirections(R.id.action_displayCountryRateFragment);
  }
}
