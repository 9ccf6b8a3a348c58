/*
 * Dagger modules that register SettingsViewModel with Hilt. BindsModule adds it to a map of
 * ViewModel bindings keyed by its class name, and KeyModule adds the same name to a set of
 * strings.
 */
package com.norvator.ultra.viewmodels.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsViewModel_HiltModules {
  /**
   * Only a holder for the nested modules; it is never instantiated.
   */
  private SettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norvator.ultra.viewmodels.settings.SettingsViewModel")
    public abstract ViewModel binds(SettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norvator.ultra.viewmodels.settings.SettingsViewModel";
    }
  }
}
