/*
 * Exposes KeyModule.provide as a stateless Factory of String. Because the factory holds no state,
 * create returns the single instance kept in InstanceHolder, which the JVM builds on first access.
 */
package com.norvator.ultra.fragments.settings.replacementsim;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IpHandlingInfoFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IpHandlingInfoFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The key is checked for null before it is handed out, so a null from provide fails here
    // rather than inside the set.
    return Preconditions.checkNotNullFromProvides(IpHandlingInfoFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final IpHandlingInfoFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IpHandlingInfoFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
