/*
 * Exposes KeyModule's string as a Dagger Factory; get and provide both call KeyModule.provide and
 * pass the result through checkNotNullFromProvides, which throws on a null return.
 */
package com.norvator.ultra.fragments.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OtpVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OtpVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OtpVerificationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OtpVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtpVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
