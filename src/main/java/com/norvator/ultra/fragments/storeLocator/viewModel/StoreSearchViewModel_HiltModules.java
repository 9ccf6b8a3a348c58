/*
 * Registers StoreSearchViewModel with Hilt's view model lookup in two parts. BindsModule puts the
 * instance into a ViewModel map in the view model component. KeyModule adds the same name to a
 * string set in the activity-retained component. Both keys are the fully qualified class name, so
 * moving or renaming the class means updating both literals.
 */
package com.norvator.ultra.fragments.storeLocator.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StoreSearchViewModel_HiltModules {
  private StoreSearchViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.norvator.ultra.fragments.storeLocator.viewModel.StoreSearchViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(StoreSearchViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norvator.ultra.fragments.storeLocator.viewModel.StoreSearchViewModel";
    }
  }
}
