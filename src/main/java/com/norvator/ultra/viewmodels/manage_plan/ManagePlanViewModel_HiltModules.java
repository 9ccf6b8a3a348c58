/*
 * Registers ManagePlanViewModel with Hilt through two modules. KeyModule places the fully
 * qualified class name in a set of strings, and BindsModule maps that name to the injected view
 * model typed as ViewModel.
 */
package com.norvator.ultra.viewmodels.manage_plan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ManagePlanViewModel_HiltModules {
  private ManagePlanViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norvator.ultra.viewmodels.manage_plan.ManagePlanViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal KeyModule's string so that both contributions refer to the same view
     * model.
     */
    @Binds
    @IntoMap
    @StringKey("com.norvator.ultra.viewmodels.manage_plan.ManagePlanViewModel")
    public abstract ViewModel binds(ManagePlanViewModel vm);
  }
}
