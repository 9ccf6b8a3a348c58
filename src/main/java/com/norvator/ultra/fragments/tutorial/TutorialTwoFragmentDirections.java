/*
 * Wraps the action id R.id.actionShowTutorialTree in an ActionOnlyNavDirections, which carries no
 * arguments, for navigation; the private constructor prevents instances.
 */
package com.norvator.ultra.fragments.tutorial;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.norvator.ultra.R;

public class TutorialTwoFragmentDirections {
  private TutorialTwoFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionShowTutorialTree() {
    return new ActionOnlyNavDirections(R.id.actionShowTutorialTree);
  }
}
