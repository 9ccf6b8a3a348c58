/*
 * Creates IpHandlingInfoFragmentViewModel objects for Dagger. get pulls a Context and a
 * DataLayerManager from the providers stored at construction and passes them to newInstance, which
 * calls the view model's constructor. create is the static way to build the factory, and
 * newInstance also serves callers that already hold both values.
 */
package com.norvator.ultra.fragments.settings.replacementsim;

import android.content.Context;

import com.norvator.ultra.viewmodels.data.DataLayerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class IpHandlingInfoFragmentViewModel_Factory implements Factory<IpHandlingInfoFragmentViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<DataLayerManager> dataLayerManagerProvider;

  public IpHandlingInfoFragmentViewModel_Factory(Provider<Context> contextProvider,
      Provider<DataLayerManager> dataLayerManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataLayerManagerProvider = dataLayerManagerProvider;
  }

  @Override
  public IpHandlingInfoFragmentViewModel get() {
    // Both providers are queried on every call, so each new view model receives whatever instances
    // their scoping yields.
    return newInstance(contextProvider.get(), dataLayerManagerProvider.get());
  }

  public static IpHandlingInfoFragmentViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DataLayerManager> dataLayerManagerProvider) {
    return new IpHandlingInfoFragmentViewModel_Factory(contextProvider, dataLayerManagerProvider);
  }

  public static IpHandlingInfoFragmentViewModel newInstance(Context context,
      DataLayerManager dataLayerManager) {
    return new IpHandlingInfoFragmentViewModel(context, dataLayerManager);
  }
}
