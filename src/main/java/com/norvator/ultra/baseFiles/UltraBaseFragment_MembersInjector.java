/*
 * Fills UltraBaseFragment's dataLayerManager field on an existing instance. injectMembers takes
 * one value from the provider per call and delegates to the static injectDataLayerManager, which
 * callers can also use with a value already in hand.
 */
package com.norvator.ultra.baseFiles;

import com.norvator.ultra.viewmodels.data.DataLayerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UltraBaseFragment_MembersInjector implements MembersInjector<UltraBaseFragment> {
  private final Provider<DataLayerManager> dataLayerManagerProvider;

  public UltraBaseFragment_MembersInjector(Provider<DataLayerManager> dataLayerManagerProvider) {
    this.dataLayerManagerProvider = dataLayerManagerProvider;
  }

  public static MembersInjector<UltraBaseFragment> create(
      Provider<DataLayerManager> dataLayerManagerProvider) {
    return new UltraBaseFragment_MembersInjector(dataLayerManagerProvider);
  }

  @Override
  public void injectMembers(UltraBaseFragment instance) {
    injectDataLayerManager(instance, dataLayerManagerProvider.get());
  }

  public static void injectDataLayerManager(UltraBaseFragment instance,
      DataLayerManager dataLayerManager) {
    // This is a direct field write, so dataLayerManager must stay visible to this package;
    // injecting again overwrites the earlier value.
    instance.dataLayerManager = dataLayerManager;
  }
}
