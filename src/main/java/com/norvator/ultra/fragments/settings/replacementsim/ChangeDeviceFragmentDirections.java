/*
 * Gives the change device screen two argument-free navigation actions, one to the description
 * screen and one to ordering a new eSIM. Each call wraps the action's resource id in a new
 * ActionOnlyNavDirections.
 */
package com.norvator.ultra.fragments.settings.replacementsim;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.norvator.ultra.R;

public class ChangeDeviceFragmentDirections {
  private ChangeDeviceFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionShowDescriptionFragment() {
    return new ActionOnlyNavDirections(R.id.action_showDescriptionFragment);
  }

  @NonNull
  public static NavDirections actionOrderNewEsimFragment() {
    return new ActionOnlyNavDirections(R.id.action_orderNewEsimFragment);
  }
}
