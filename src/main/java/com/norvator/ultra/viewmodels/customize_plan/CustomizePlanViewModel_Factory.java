/*
 * Builds a CustomizePlanViewModel from a Context and a DataLayerManager held behind two providers.
 * get() resolves both providers and hands them to newInstance, which calls the view model's
 * constructor. create() wraps a pair of providers in a new factory, and newInstance can also be
 * called directly with dependencies that are already resolved.
 */
package com.norvator.ultra.viewmodels.customize_plan;

import android.content.Context;

import com.norvator.ultra.viewmodels.data.DataLayerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomizePlanViewModel_Factory implements Factory<CustomizePlanViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<DataLayerManager> dataLayerManagerProvider;

  /**
   * The providers are only stored here and are not called, so nothing is resolved until get()
   * runs.
   */
  public CustomizePlanViewModel_Factory(Provider<Context> contextProvider,
      Provider<DataLayerManager> dataLayerManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataLayerManagerProvider = dataLayerManagerProvider;
  }

  @Override
  public CustomizePlanViewModel get() {
    // Both providers are queried again on every call, so whether two view models share one
    // DataLayerManager depends on how that provider is scoped.
    return newInstance(contextProvider.get(), dataLayerManagerProvider.get());
  }

  public static CustomizePlanViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DataLayerManager> dataLayerManagerProvider) {
    return new CustomizePlanViewModel_Factory(contextProvider, dataLayerManagerProvider);
  }

  public static CustomizePlanViewModel newInstance(Context context,
      DataLayerManager dataLayerManager) {
    return new CustomizePlanViewModel(context, dataLayerManager);
  }
}
