/*
 * Registers IpHandlingInfoFragmentViewModel with Hilt in two halves. BindsModule puts the instance
 * into a String-keyed map of ViewModel, and KeyModule adds the same fully qualified class name to
 * a set of strings. Renaming or moving the class means changing both literals together.
 */
package com.norvator.ultra.fragments.settings.replacementsim;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IpHandlingInfoFragmentViewModel_HiltModules {

  private IpHandlingInfoFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {

    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norvator.ultra.fragments.settings.replacementsim.IpHandlingInfoFragmentViewModel")
    public abstract ViewModel binds(IpHandlingInfoFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {

    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norvator.ultra.fragments.settings.replacementsim.IpHandlingInfoFragmentViewModel";
    }
  }
}
