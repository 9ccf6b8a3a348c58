/*
 * Creates LoginViewModel instances for Dagger from a Context provider and a DataLayerManager
 * provider. get reads both providers on each call and hands the values to newInstance, which calls
 * the constructor directly. create builds a factory from the providers, and newInstance builds a
 * view model from plain values.
 */
package com.norvator.ultra.viewmodels;

import android.content.Context;

import com.norvator.ultra.viewmodels.data.DataLayerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<DataLayerManager> dataLayerManagerProvider;

  public LoginViewModel_Factory(Provider<Context> contextProvider,
      Provider<DataLayerManager> dataLayerManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataLayerManagerProvider = dataLayerManagerProvider;
  }

  @Override
  public LoginViewModel get() {
    // Providers are queried in constructor argument order, and a new view model is built on every
    // call.
    return newInstance(contextProvider.get(), dataLayerManagerProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DataLayerManager> dataLayerManagerProvider) {
    return new LoginViewModel_Factory(contextProvider, dataLayerManagerProvider);
  }

  public static LoginViewModel newInstance(Context context, DataLayerManager dataLayerManager) {
    return new LoginViewModel(context, dataLayerManager);
  }
}
