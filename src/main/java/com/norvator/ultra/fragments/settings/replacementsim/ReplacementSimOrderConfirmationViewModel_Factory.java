/*
 * Creates ReplacementSimOrderConfirmationViewModel instances from a context and a DataLayerManager
 * supplied by two providers. The constructor stores both providers. Each get() asks both providers
 * for a value and passes the values to newInstance, so every call builds a new view model.
 */
package com.norvator.ultra.fragments.settings.replacementsim;

import android.content.Context;

import com.norvator.ultra.viewmodels.data.DataLayerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplacementSimOrderConfirmationViewModel_Factory implements Factory<ReplacementSimOrderConfirmationViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<DataLayerManager> dataLayerManagerProvider;

  public ReplacementSimOrderConfirmationViewModel_Factory(Provider<Context> contextProvider,
      Provider<DataLayerManager> dataLayerManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataLayerManagerProvider = dataLayerManagerProvider;
  }

  @Override
  public ReplacementSimOrderConfirmationViewModel get() {
    // The context is fetched first and the data layer manager second, matching the order of the
    // constructor's parameters.
    return newInstance(contextProvider.get(), dataLayerManagerProvider.get());
  }

  public static ReplacementSimOrderConfirmationViewModel_Factory create(
      Provider<Context> contextProvider, Provider<DataLayerManager> dataLayerManagerProvider) {
    return new ReplacementSimOrderConfirmationViewModel_Factory(contextProvider, dataLayerManagerProvider);
  }

  /**
   * Builds the view model directly from values already at hand, with no providers involved.
   */
  public static ReplacementSimOrderConfirmationViewModel newInstance(Context context,
      DataLayerManager dataLayerManager) {
    return new ReplacementSimOrderConfirmationViewModel(context, dataLayerManager);
  }
}
