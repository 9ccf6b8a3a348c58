/*
 * Exposes the ReplacementSimOrderViewModel key string as a Dagger Factory. It holds no state, so
 * create() always returns the single instance the holder class builds lazily.
 */
package com.norvator.ultra.fragments.settings.replacementsim;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReplacementSimOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReplacementSimOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method raises an exception here instead of entering the set.
    return Preconditions.checkNotNullFromProvides(ReplacementSimOrderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReplacementSimOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReplacementSimOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
