/*
 * Supplies two argument-free navigation actions from the new SIM replacement selection screen: one
 * to ordering a new eSIM and one to the order-new-SIM navigation. Each call wraps the resource id
 * in a new ActionOnlyNavDirections.
 */
package com.norvator.ultra.fragments.settings.replacementsim;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.norvator.ultra.R;

public class OrderNewSimReplacementSelectionFragmentDirections {
  private OrderNewSimReplacementSelectionFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionOrderNewEsimFragment() {
    return new ActionOnlyNavDirections(R.id.action_orderNewEsimFragment);
  }

  @NonNull
  public static NavDirections actionOrderNewSimNavigation() {
    return new ActionOnlyNavDirections(R.id.action_order_new_sim_navigation);
  }
}
