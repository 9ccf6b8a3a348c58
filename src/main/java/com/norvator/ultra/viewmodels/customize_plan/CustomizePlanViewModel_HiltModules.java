/*
 * Registers CustomizePlanViewModel with Hilt's view model lookup through two modules. KeyModule
 * adds the class's fully qualified name to a set of strings, and BindsModule puts the injected
 * instance, typed as ViewModel, into a map under that same name.
 */
package com.norvator.ultra.viewmodels.customize_plan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CustomizePlanViewModel_HiltModules {
  private CustomizePlanViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norvator.ultra.viewmodels.customize_plan.CustomizePlanViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string KeyModule returns so that the set entry and the
     * map entry name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.norvator.ultra.viewmodels.customize_plan.CustomizePlanViewModel")
    public abstract ViewModel binds(CustomizePlanViewModel vm);
  }
}
