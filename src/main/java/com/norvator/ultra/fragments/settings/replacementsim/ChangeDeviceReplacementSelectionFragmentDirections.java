/*
 * Offers four navigation actions from the replacement selection screen: to the description screen,
 * to ordering a new eSIM, to the order-new-SIM navigation, and to the change device screen. Each
 * action builds a fresh ActionOnlyNavDirections whose argument bundle is empty, so no data travels
 * to the destination.
 */
package com.norvator.ultra.fragments.settings.replacementsim;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.norvator.ultra.R;

public class ChangeDeviceReplacementSelectionFragmentDirections {
  private ChangeDeviceReplacementSelectionFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionShowDescriptionFragment() {
    return new ActionOnlyNavDirections(R.id.action_showDescriptionFragment);
  }

  @NonNull
  public static NavDirections actionOrderNewEsimFragment() {
    return new ActionOnlyNavDirections(R.id.action_orderNewEsimFragment);
  }

  @NonNull
  public static NavDirections actionOrderNewSimNavigation() {
    return new ActionOnlyNavDirections(R.id.action_order_new_sim_navigation);
  }

  @NonNull
  public static NavDirections actionChangeDeviceFragment() {
    return new ActionOnlyNavDirections(R.id.action_changeDeviceFragment);
  }
}
