/*
 * Creates OtpVerificationViewModel instances for Dagger from a Context provider and a
 * DataLayerManager provider. get pulls one value from each provider on every call and hands them
 * to newInstance, the only place the constructor runs; create just stores the providers without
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
public final class OtpVerificationViewModel_Factory implements Factory<OtpVerificationViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<DataLayerManager> dataLayerManagerProvider;

  public OtpVerificationViewModel_Factory(Provider<Context> contextProvider,
      Provider<DataLayerManager> dataLayerManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataLayerManagerProvider = dataLayerManagerProvider;
  }

  @Override
  public OtpVerificationViewModel get() {
    // Providers are queried on each call, so whether the same Context or DataLayerManager comes
    // back depends on how they are bound.
    return newInstance(contextProvider.get(), dataLayerManagerProvider.get());
  }

  public static OtpVerificationViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DataLayerManager> dataLayerManagerProvider) {
    return new OtpVerificationViewModel_Factory(contextProvider, dataLayerManagerProvider);
  }

  public static OtpVerificationViewModel newInstance(Context context,
      DataLayerManager dataLayerManager) {
    return new OtpVerificationViewModel(context, dataLayerManager);
  }
}
