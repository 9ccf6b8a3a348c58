/*
 * Registers RateCheckerSearchViewModel with Hilt in two halves. BindsModule puts the instance into
 * a String-keyed map of ViewModel, and KeyModule adds the same fully qualified class name to a set
 * of strings. Renaming or moving the class means changing both literals together.
 */
package com.norvator.ultra.fragments.settings.ratechecker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RateCheckerSearchViewModel_HiltModules {

  private RateCheckerSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {

    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norvator.ultra.fragments.settings.ratechecker.RateCheckerSearchViewModel")
    public abstract ViewModel binds(RateCheckerSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {

    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norvator.ultra.fragments.settings.ratechecker.RateCheckerSearchViewModel";
    }
  }
}
