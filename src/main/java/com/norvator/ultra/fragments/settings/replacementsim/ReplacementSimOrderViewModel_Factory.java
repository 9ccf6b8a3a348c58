/*
 * Creates ReplacementSimOrderViewModel instances from a context and a DataLayerManager. The
 * factory keeps the two providers it was built with. Each get() draws one value from each provider
 * and builds a new view model through newInstance.
 */
package com.norvator.ultra.fragments.settings.replacementsim;

import android.content.Context;

import com.norvator.ultra.viewmodels.data.DataLayerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplacementSimOrderViewModel_Factory implements Factory<ReplacementSimOrderViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<DataLayerManager> dataLayerManagerProvider;

  public ReplacementSimOrderViewModel_Factory(Provider<Context> contextProvider,
      Provider<DataLayerManager> dataLayerManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataLayerManagerProvider = dataLayerManagerProvider;
  }

  @Override
  public ReplacementSimOrderViewModel get() {
    return newInstance(contextProvider.get(), dataLayerManagerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and returns a new factory on each
   * call.
   */
  public static ReplacementSimOrderViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DataLayerManager> dataLayerManagerProvider) {
    return new ReplacementSimOrderViewModel_Factory(contextProvider, dataLayerManagerProvider);
  }

  /**
   * Usable without providers when both values are already available.
   */
  public static ReplacementSimOrderViewModel newInstance(Context context,
      DataLayerManager dataLayerManager) {
    return new ReplacementSimOrderViewModel(context, dataLayerManager);
  }
}
