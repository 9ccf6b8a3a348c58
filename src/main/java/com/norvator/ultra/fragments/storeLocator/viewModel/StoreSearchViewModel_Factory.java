/*
 * Creates StoreSearchViewModel instances for Dagger from a Context provider and an UltraApiClient
 * provider. Each call to get reads a value from both providers and passes them to newInstance,
 * which calls the constructor directly. The static create and newInstance methods let callers
 * build the factory or the view model without an existing factory.
 */
package com.norvator.ultra.fragments.storeLocator.viewModel;

import android.content.Context;

import com.norvator.ultra.api.UltraApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoreSearchViewModel_Factory implements Factory<StoreSearchViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UltraApiClient> apiClientProvider;

  public StoreSearchViewModel_Factory(Provider<Context> contextProvider,
      Provider<UltraApiClient> apiClientProvider) {
    this.contextProvider = contextProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public StoreSearchViewModel get() {
    // Providers are read on every call, so whether the same Context or client is reused depends on
    // the bindings behind them.
    return newInstance(contextProvider.get(), apiClientProvider.get());
  }

  public static StoreSearchViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UltraApiClient> apiClientProvider) {
    return new StoreSearchViewModel_Factory(contextProvider, apiClientProvider);
  }

  public static StoreSearchViewModel newInstance(Context context, UltraApiClient apiClient) {
    return new StoreSearchViewModel(context, apiClient);
  }
}
