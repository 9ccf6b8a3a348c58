/*
 * Creates SelectColorThemeViewModel instances for Dagger from a Context provider and a
 * DataLayerManager provider. get pulls one value from each provider on every call and passes them
 * to newInstance, the only place the constructor runs; create only stores the providers without
 * calling them.
 */
package com.norvator.ultra.fragments.settings;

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
public final class SelectColorThemeViewModel_Factory implements Factory<SelectColorThemeViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<DataLayerManager> dataLayerManagerProvider;

  public SelectColorThemeViewModel_Factory(Provider<Context> contextProvider,
      Provider<DataLayerManager> dataLayerManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataLayerManagerProvider = dataLayerManagerProvider;
  }

  @Override
  public SelectColorThemeViewModel get() {
    // Providers are queried on each call, so whether the same Context or DataLayerManager returns
    // depends on how each is bound.
    return newInstance(contextProvider.get(), dataLayerManagerProvider.get());
  }

  public static SelectColorThemeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DataLayerManager> dataLayerManagerProvider) {
    return new SelectColorThemeViewModel_Factory(contextProvider, dataLayerManagerProvider);
  }

  public static SelectColorThemeViewModel newInstance(Context context,
      DataLayerManager dataLayerManager) {
    return new SelectColorThemeViewModel(context, dataLayerManager);
  }
}
