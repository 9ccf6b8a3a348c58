/*
 * Creates RateCheckerSearchViewModel objects for Dagger. get pulls a Context and a
 * DataLayerManager from the providers stored at construction and passes them to newInstance, which
 * calls the view model's constructor. create is the static way to build the factory, and
 * newInstance also serves callers that already hold both values.
 */
package com.norvator.ultra.fragments.settings.ratechecker;

import android.content.Context;

import com.norvator.ultra.viewmodels.data.DataLayerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RateCheckerSearchViewModel_Factory implements Factory<RateCheckerSearchViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<DataLayerManager> dataLayerManagerProvider;

  public RateCheckerSearchViewModel_Factory(Provider<Context> contextProvider,
      Provider<DataLayerManager> dataLayerManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataLayerManagerProvider = dataLayerManagerProvider;
  }

  @Override
  public RateCheckerSearchViewModel get() {
    // Both providers are queried on every call, so each new view model receives whatever instances
    // their scoping yields.
    return newInstance(contextProvider.get(), dataLayerManagerProvider.get());
  }

  public static RateCheckerSearchViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DataLayerManager> dataLayerManagerProvider) {
    return new RateCheckerSearchViewModel_Factory(contextProvider, dataLayerManagerProvider);
  }

  public static RateCheckerSearchViewModel newInstance(Context context,
      DataLayerManager dataLayerManager) {
    return new RateCheckerSearchViewModel(context, dataLayerManager);
  }
}
