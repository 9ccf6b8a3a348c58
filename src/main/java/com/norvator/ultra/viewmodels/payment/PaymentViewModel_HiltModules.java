/*
 * Hooks PaymentViewModel into Hilt's view model lookup. KeyModule adds the class name to a string
 * set, and BindsModule stores the view model as a ViewModel in a map keyed by that same string.
 */
package com.norvator.ultra.viewmodels.payment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentViewModel_HiltModules {
  private PaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norvator.ultra.viewmodels.payment.PaymentViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key repeats KeyModule's string exactly, so the set entry and the map entry stay paired.
     */
    @Binds
    @IntoMap
    @StringKey("com.norvator.ultra.viewmodels.payment.PaymentViewModel")
    public abstract ViewModel binds(PaymentViewModel vm);
  }
}
