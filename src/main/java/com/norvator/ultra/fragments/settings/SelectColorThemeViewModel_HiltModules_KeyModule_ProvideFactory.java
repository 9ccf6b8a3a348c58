/*
 * Exposes KeyModule's string as a Dagger Factory; get and provide both call KeyModule.provide and
 * pass the result through checkNotNullFromProvides, which throws if it returns null.
 */
package com.norvator.ultra.fragments.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectColorThemeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectColorThemeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns one shared instance, created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectColorThemeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectColorThemeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectColorThemeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
