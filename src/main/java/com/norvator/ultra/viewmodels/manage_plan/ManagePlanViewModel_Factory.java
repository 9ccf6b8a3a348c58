/*
 * Builds a ManagePlanViewModel from a Context and a DataLayerManager. get() resolves both
 * providers and delegates to newInstance, which calls the constructor. create() returns a new
 * factory for a given pair of providers, and newInstance lets a caller skip the providers when the
 * dependencies are already in hand.
 */
package com.norvator.ultra.viewmodels.manage_plan;

import android.content.Context;

import com.norvator.ultra.viewmodels.data.DataLayerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagePlanViewModel_Factory implements Factory<ManagePlanViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<DataLayerManager> dataLayerManagerProvider;

  /**
   * The providers are kept unresolved, so any failure in building the dependencies surfaces at
   * get() rather than at construction.
   */
  public ManagePlanViewModel_Factory(Provider<Context> contextProvider,
      Provider<DataLayerManager> dataLayerManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataLayerManagerProvider = dataLayerManagerProvider;
  }

  @Override
  public ManagePlanViewModel get() {
    // A fresh view model comes back on every call, while the DataLayerManager it receives is
    // shared only if its provider is scoped.
    return newInstance(contextProvider.get(), dataLayerManagerProvider.get());
  }

  public static ManagePlanViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DataLayerManager> dataLayerManagerProvider) {
    return new ManagePlanViewModel_Factory(contextProvider, dataLayerManagerProvider);
  }

  public static ManagePlanViewModel newInstance(Context context,
      DataLayerManager dataLayerManager) {
    return new ManagePlanViewModel(context, dataLayerManager);
  }
}
