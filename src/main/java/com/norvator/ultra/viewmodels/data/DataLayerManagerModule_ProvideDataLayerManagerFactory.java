/*
 * Produces a DataLayerManager by calling DataLayerManagerModule's provideDataLayerManager with a
 * Context and an UltraApiClient resolved from providers on each get(). Unlike
 * DataLayerManager_Factory, which calls the constructor directly, this route lets the module
 * decide how the instance is built. The static provideDataLayerManager also serves callers that
 * already hold both dependencies.
 */
package com.norvator.ultra.viewmodels.data;

import android.content.Context;

import com.norvator.ultra.api.UltraApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataLayerManagerModule_ProvideDataLayerManagerFactory implements Factory<DataLayerManager> {
  private final Provider<Context> contextProvider;

  private final Provider<UltraApiClient> apiClientProvider;

  public DataLayerManagerModule_ProvideDataLayerManagerFactory(Provider<Context> contextProvider,
      Provider<UltraApiClient> apiClientProvider) {
    this.contextProvider = contextProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public DataLayerManager get() {
    return provideDataLayerManager(contextProvider.get(), apiClientProvider.get());
  }

  public static DataLayerManagerModule_ProvideDataLayerManagerFactory create(
      Provider<Context> contextProvider, Provider<UltraApiClient> apiClientProvider) {
    return new DataLayerManagerModule_ProvideDataLayerManagerFactory(contextProvider, apiClientProvider);
  }

  public static DataLayerManager provideDataLayerManager(Context context, UltraApiClient apiClient) {
    // The module is reached through its INSTANCE field, and its result is null-checked so that a
    // null return throws here instead of being handed to callers.
    return Preconditions.checkNotNullFromProvides(DataLayerManagerModule.INSTANCE.provideDataLayerManager(context, apiClient));
  }
}
