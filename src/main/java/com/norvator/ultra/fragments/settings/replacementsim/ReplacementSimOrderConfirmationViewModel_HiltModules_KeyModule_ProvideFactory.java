/*
 * Supplies the confirmation view model's key string to Dagger as a Factory. It holds no state, so
 * create() returns one shared instance, which the holder class builds on first use.
 */
package com.norvator.ultra.fragments.settings.replacementsim;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReplacementSimOrderConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReplacementSimOrderConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key never enters the set.
    return Preconditions.checkNotNullFromProvides(ReplacementSimOrderConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReplacementSimOrderConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReplacementSimOrderConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
