/*
 * Creates a PaymentViewModel by handing a Context and a DataLayerManager to its constructor. get()
 * draws both from the stored providers, create() builds a factory around a pair of providers, and
 * newInstance serves callers that already have both dependencies.
 */
package com.norvator.ultra.viewmodels.payment;

import android.content.Context;

import com.norvator.ultra.viewmodels.data.DataLayerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<DataLayerManager> dataLayerManagerProvider;

  /**
   * Only references to the providers are kept, so dependency resolution waits until get() is
   * called.
   */
  public PaymentViewModel_Factory(Provider<Context> contextProvider,
      Provider<DataLayerManager> dataLayerManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataLayerManagerProvider = dataLayerManagerProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Each get() returns a new PaymentViewModel; the DataLayerManager is reused only if its
    // provider is scoped to return one instance.
    return newInstance(contextProvider.get(), dataLayerManagerProvider.get());
  }

  public static PaymentViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DataLayerManager> dataLayerManagerProvider) {
    return new PaymentViewModel_Factory(contextProvider, dataLayerManagerProvider);
  }

  public static PaymentViewModel newInstance(Context context, DataLayerManager dataLayerManager) {
    return new PaymentViewModel(context, dataLayerManager);
  }
}
