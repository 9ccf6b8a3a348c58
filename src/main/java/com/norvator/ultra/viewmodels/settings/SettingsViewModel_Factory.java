/*
 * Builds SettingsViewModel instances for Dagger. Each get() call reads a Context and a
 * DataLayerManager from the two providers and passes them to the constructor through newInstance,
 * so every call yields a new view model.
 */
package com.norvator.ultra.viewmodels.settings;

import android.content.Context;

import com.norvator.ultra.viewmodels.data.DataLayerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<DataLayerManager> dataLayerManagerProvider;

  public SettingsViewModel_Factory(Provider<Context> contextProvider,
      Provider<DataLayerManager> dataLayerManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataLayerManagerProvider = dataLayerManagerProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Both providers are asked again on each call, so whether the same Context or DataLayerManager
    // object is reused depends on how those providers are bound.
    return newInstance(contextProvider.get(), dataLayerManagerProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DataLayerManager> dataLayerManagerProvider) {
    return new SettingsViewModel_Factory(contextProvider, dataLayerManagerProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model directly, without
   * providers.
   */
  public static SettingsViewModel newInstance(Context context, DataLayerManager dataLayerManager) {
    return new SettingsViewModel(context, dataLayerManager);
  }
}
