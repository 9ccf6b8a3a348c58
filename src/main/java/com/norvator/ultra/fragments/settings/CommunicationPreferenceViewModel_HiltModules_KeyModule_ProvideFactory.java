/*
 * Serves the KeyModule string through one shared factory instance. create returns the singleton
 * held by InstanceHolder, and get and provide both call KeyModule.provide and pass the result
 * through a non-null check.
 */
package com.norvator.ultra.fragments.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicationPreferenceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommunicationPreferenceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CommunicationPreferenceViewModel_HiltModules.KeyModule.provide());
  }

  // Holder class whose static field is built when the class is first initialized, which happens on
  // the first call to create.
  private static final class InstanceHolder {
    private static final CommunicationPreferenceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommunicationPreferenceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
