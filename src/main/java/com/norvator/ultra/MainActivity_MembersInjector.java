package com.norvator.ultra;

import com.norvator.ultra.viewmodels.data.DataLayerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DataLayerManager> dataLayerManagerProvider;

  public MainActivity_MembersInjector(Provider<DataLayerManager> dataLayerManagerProvider) {
    this.dataLayerManagerProvider = dataLayerManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DataLayerManager> dataLayerManagerProvider) {
    return new MainActivity_MembersInjector(dataLayerManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // get() is called on each injection, so the provider's scoping decides whether instances are
    // reused.
    injectDataLayerManager(instance, dataLayerManagerProvider.get());
  }

  public static void injectDataLayerManager(MainActivity instance,
      DataLayerManager dataLayerManager) {
    // This direct field write requires dataLayerManager to be non-private in MainActivity.
    instance.dataLayerManager = dataLayerManager;
  }
}
