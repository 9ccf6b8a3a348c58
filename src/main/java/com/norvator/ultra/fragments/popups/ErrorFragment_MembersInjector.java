/*
 * Fills ErrorFragment's dataLayerManager field from a provider. injectMembers asks the provider
 * for a value on every call and passes it to the static injectDataLayerManager, which writes the
 * field directly. create is a static alternative to the constructor.
 */
package com.norvator.ultra.fragments.popups;

import com.norvator.ultra.viewmodels.data.DataLayerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ErrorFragment_MembersInjector implements MembersInjector<ErrorFragment> {
  private final Provider<DataLayerManager> dataLayerManagerProvider;

  public ErrorFragment_MembersInjector(Provider<DataLayerManager> dataLayerManagerProvider) {
    this.dataLayerManagerProvider = dataLayerManagerProvider;
  }

  public static MembersInjector<ErrorFragment> create(
      Provider<DataLayerManager> dataLayerManagerProvider) {
    return new ErrorFragment_MembersInjector(dataLayerManagerProvider);
  }

  @Override
  public void injectMembers(ErrorFragment instance) {
    // The provider is queried anew each time, so whether fragments share one DataLayerManager
    // depends on how that provider is scoped.
    injectDataLayerManager(instance, dataLayerManagerProvider.get());
  }

  public static void injectDataLayerManager(ErrorFragment instance,
      DataLayerManager dataLayerManager) {
    // Plain field assignment, so the field must stay accessible from this package for this to
    // compile.
    instance.dataLayerManager = dataLayerManager;
  }
}
