/*
 * Wraps the action id R.id.actionShowTutorialSecond in an ActionOnlyNavDirections, which carries
 * no arguments, for navigation; the private constructor prevents instances.
 */
package com.norvator.ultra.fragments.tutorial;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.norvator.ultra.R;

public class TutorialOneFragmentDirections {
  private TutorialOneFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionShowTutorialSecond() {
    return new ActionOnlyNavDirections(R.id.actionShowTutorialSecond);
  }
}
