/*
 * Creates a DashboardViewModel by passing a Context and a DataLayerManager to its constructor.
 * get() pulls both values from the stored providers, create() builds a factory around a pair of
 * providers, and newInstance is the direct path when the caller already holds both objects.
 */
package com.norvator.ultra.viewmodels.dashboard;

import android.content.Context;

import com.norvator.ultra.viewmodels.data.DataLayerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<DataLayerManager> dataLayerManagerProvider;

  /**
   * Holding providers instead of values defers resolution, so each get() sees whatever the
   * providers return at that moment.
   */
  public DashboardViewModel_Factory(Provider<Context> contextProvider,
      Provider<DataLayerManager> dataLayerManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataLayerManagerProvider = dataLayerManagerProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Each call builds a new view model; reuse of the DataLayerManager depends only on that
    // provider's scope.
    return newInstance(contextProvider.get(), dataLayerManagerProvider.get());
  }

  public static DashboardViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DataLayerManager> dataLayerManagerProvider) {
    return new DashboardViewModel_Factory(contextProvider, dataLayerManagerProvider);
  }

  public static DashboardViewModel newInstance(Context context,
      DataLayerManager dataLayerManager) {
    return new DashboardViewModel(context, dataLayerManager);
  }
}
