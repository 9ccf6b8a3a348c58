/*
 * Creates a DataLayerManager by calling its constructor with a Context and an UltraApiClient.
 * get() resolves both dependencies from providers on each call, newInstance takes them already
 * resolved, and create() wraps a pair of providers in a new factory.
 */
package com.norvator.ultra.viewmodels.data;

import android.content.Context;

import com.norvator.ultra.api.UltraApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataLayerManager_Factory implements Factory<DataLayerManager> {
  private final Provider<Context> contextProvider;

  private final Provider<UltraApiClient> apiClientProvider;

  public DataLayerManager_Factory(Provider<Context> contextProvider,
      Provider<UltraApiClient> apiClientProvider) {
    this.contextProvider = contextProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public DataLayerManager get() {
    // There is no null check here, unlike the module-based factory, because a constructor call
    // cannot yield null.
    return newInstance(contextProvider.get(), apiClientProvider.get());
  }

  public static DataLayerManager_Factory create(Provider<Context> contextProvider,
      Provider<UltraApiClient> apiClientProvider) {
    return new DataLayerManager_Factory(contextProvider, apiClientProvider);
  }

  public static DataLayerManager newInstance(Context context, UltraApiClient apiClient) {
    return new DataLayerManager(context, apiClient);
  }
}
