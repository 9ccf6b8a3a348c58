/*
 * Registers ReplacementSimOrderConfirmationViewModel through Dagger multibindings: KeyModule adds
 * the class name to a set of strings, and BindsModule puts the view model into a ViewModel map
 * under that same string.
 */
package com.norvator.ultra.fragments.settings.replacementsim;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReplacementSimOrderConfirmationViewModel_HiltModules {
  private ReplacementSimOrderConfirmationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norvator.ultra.fragments.settings.replacementsim.ReplacementSimOrderConfirmationViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string KeyModule returns, and both must change if the class is
     * renamed or moved.
     */
    @Binds
    @IntoMap
    @StringKey("com.norvator.ultra.fragments.settings.replacementsim.ReplacementSimOrderConfirmationViewModel")
    public abstract ViewModel binds(ReplacementSimOrderConfirmationViewModel viewModel);
  }
}
