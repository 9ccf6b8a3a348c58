/*
 * Wraps the action id R.id.actionCloseTutorial in an ActionOnlyNavDirections, which carries no
 * arguments, for navigation; the private constructor prevents instances.
 */
package com.norvator.ultra.fragments.tutorial;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.norvator.ultra.R;

public class TutorialTreeFragmentDirections {
  private TutorialTreeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCloseTutorial() {
    return new ActionOnlyNavDirections(R.id.actionCloseTutorial);
  }
}
