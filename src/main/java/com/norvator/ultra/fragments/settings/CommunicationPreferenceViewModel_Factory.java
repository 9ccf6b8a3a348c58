/*
 * Creates CommunicationPreferenceViewModel from a Context and a DataLayerManager. get pulls both
 * values from the providers stored at construction and hands them to newInstance, which calls the
 * view model's constructor. create is a static alternative to the constructor, and newInstance can
 * also be called directly with values already in hand.
 */
package com.norvator.ultra.fragments.settings;

import android.content.Context;

import com.norvator.ultra.viewmodels.data.DataLayerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicationPreferenceViewModel_Factory implements Factory<CommunicationPreferenceViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<DataLayerManager> dataLayerManagerProvider;

  public CommunicationPreferenceViewModel_Factory(Provider<Context> contextProvider,
      Provider<DataLayerManager> dataLayerManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataLayerManagerProvider = dataLayerManagerProvider;
  }

  @Override
  public CommunicationPreferenceViewModel get() {
    // Both providers are read on every call, and each call constructs a new view model; the
    // arguments are passed in constructor order, Context first.
    return newInstance(contextProvider.get(), dataLayerManagerProvider.get());
  }

  public static CommunicationPreferenceViewModel_Factory create(
      Provider<Context> contextProvider, Provider<DataLayerManager> dataLayerManagerProvider) {
    return new CommunicationPreferenceViewModel_Factory(contextProvider, dataLayerManagerProvider);
  }

  public static CommunicationPreferenceViewModel newInstance(Context context,
      DataLayerManager dataLayerManager) {
    return new CommunicationPreferenceViewModel(context, dataLayerManager);
  }
}
