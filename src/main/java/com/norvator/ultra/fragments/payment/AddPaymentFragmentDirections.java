/*
 * Offers one static factory that returns argument-free NavDirections for the
 * R.id.editPersonalAction id; the private constructor leaves the class static-only.
 */
package com.norvator.ultra.fragments.payment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.norvator.ultra.R;

public class AddPaymentFragmentDirections {
  private AddPaymentFragmentDirections() {
  }

  @NonNull
  public static NavDirections editPersonalAction() {
    return new ActionOnlyNavDirections(R.id.editPersonalAction);
  }
}
