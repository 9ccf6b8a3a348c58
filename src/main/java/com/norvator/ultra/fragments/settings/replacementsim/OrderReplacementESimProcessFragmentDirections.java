/*
 * Supplies two argument-free navigation actions from the eSIM replacement process screen: one to
 * entering the eSIM verification code and one to the replacement completion screen. Each call
 * builds a new ActionOnlyNavDirections around the resource id.
 */
package com.norvator.ultra.fragments.settings.replacementsim;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.norvator.ultra.R;

public class OrderReplacementESimProcessFragmentDirections {
  private OrderReplacementESimProcessFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionEnterEsimVerificationCodeFragment() {
    return new ActionOnlyNavDirections(R.id.action_enterEsimVerificationCodeFragment);
  }

  @NonNull
  public static NavDirections actionOrderReplacementESimCompleteFragment() {
    return new ActionOnlyNavDirections(R.id.action_orderReplacementESimCompleteFragment);
  }
}
