/*
 * Creates MainActivityViewModel instances for Dagger from a single DataLayerManager provider. get
 * reads the provider on every call and passes the value to newInstance, which calls the
 * constructor directly. create wraps a provider in a new factory.
 */
package com.norvator.ultra.viewmodels;

import com.norvator.ultra.viewmodels.data.DataLayerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<DataLayerManager> dataLayerManagerProvider;

  public MainActivityViewModel_Factory(Provider<DataLayerManager> dataLayerManagerProvider) {
    this.dataLayerManagerProvider = dataLayerManagerProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // A new view model is built each time get is called.
    return newInstance(dataLayerManagerProvider.get());
  }

  public static MainActivityViewModel_Factory create(
      Provider<DataLayerManager> dataLayerManagerProvider) {
    return new MainActivityViewModel_Factory(dataLayerManagerProvider);
  }

  public static MainActivityViewModel newInstance(DataLayerManager dataLayerManager) {
    return new MainActivityViewModel(dataLayerManager);
  }
}
