/*
 * Adds the ReplacementSimOrderViewModel class name to a Dagger set of strings through KeyModule,
 * and binds the view model into a ViewModel map under the same string through BindsModule.
 */
package com.norvator.ultra.fragments.settings.replacementsim;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReplacementSimOrderViewModel_HiltModules {
  private ReplacementSimOrderViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norvator.ultra.fragments.settings.replacementsim.ReplacementSimOrderViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal KeyModule's string exactly, so renaming the class means updating
     * both.
     */
    @Binds
    @IntoMap
    @StringKey("com.norvator.ultra.fragments.settings.replacementsim.ReplacementSimOrderViewModel")
    public abstract ViewModel binds(ReplacementSimOrderViewModel viewModel);
  }
}
