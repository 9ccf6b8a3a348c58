/*
 * Declares two Dagger modules for SelectColorThemeViewModel: BindsModule puts the view model into
 * a map of ViewModel keyed by its class name string, and KeyModule adds that same string to a set.
 */
package com.norvator.ultra.fragments.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectColorThemeViewModel_HiltModules {
  private SelectColorThemeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norvator.ultra.fragments.settings.SelectColorThemeViewModel")
    public abstract ViewModel binds(SelectColorThemeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey in BindsModule exactly, or the set entry names no map entry.
      return "com.norvator.ultra.fragments.settings.SelectColorThemeViewModel";
    }
  }
}
