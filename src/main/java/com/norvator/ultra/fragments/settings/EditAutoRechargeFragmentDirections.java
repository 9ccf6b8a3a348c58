/*
 * Offers one static factory that returns argument-free NavDirections for the
 * R.id.action_addPaymentFragment id; the class is never instantiated.
 */
package com.norvator.ultra.fragments.settings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.norvator.ultra.R;

public class EditAutoRechargeFragmentDirections {
  private EditAutoRechargeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAddPaymentFragment() {
    return new ActionOnlyNavDirections(R.id.action_addPaymentFragment);
  }
}
