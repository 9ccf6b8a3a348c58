/*
 * Registers EditWiFiCallFragmentViewModel with Dagger multibindings through two modules.
 * BindsModule adds it to a ViewModel map keyed by its fully qualified class name. KeyModule adds
 * the same name to a string set, so the two literals must stay identical.
 */
package com.norvator.ultra.fragments.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditWiFiCallFragmentViewModel_HiltModules {
  private EditWiFiCallFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norvator.ultra.fragments.settings.EditWiFiCallFragmentViewModel")
    public abstract ViewModel binds(EditWiFiCallFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norvator.ultra.fragments.settings.EditWiFiCallFragmentViewModel";
    }
  }
}
