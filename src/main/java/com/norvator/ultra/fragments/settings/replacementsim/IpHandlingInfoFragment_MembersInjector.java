/*
 * Fills the dataLayerManager field of an IpHandlingInfoFragment. injectMembers takes one value
 * from the stored provider on each call and passes it to the static injectDataLayerManager, which
 * assigns the field directly. The field must therefore stay visible to this package, and the
 * fragment holds no manager until injectMembers has run.
 */
package com.norvator.ultra.fragments.settings.replacementsim;

import com.norvator.ultra.viewmodels.data.DataLayerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IpHandlingInfoFragment_MembersInjector implements MembersInjector<IpHandlingInfoFragment> {
  private final Provider<DataLayerManager> dataLayerManagerProvider;

  public IpHandlingInfoFragment_MembersInjector(
      Provider<DataLayerManager> dataLayerManagerProvider) {
    this.dataLayerManagerProvider = dataLayerManagerProvider;
  }

  public static MembersInjector<IpHandlingInfoFragment> create(
      Provider<DataLayerManager> dataLayerManagerProvider) {
    return new IpHandlingInfoFragment_MembersInjector(dataLayerManagerProvider);
  }

  @Override
  public void injectMembers(IpHandlingInfoFragment instance) {
    injectDataLayerManager(instance, dataLayerManagerProvider.get());
  }

  public static void injectDataLayerManager(IpHandlingInfoFragment instance,
      DataLayerManager dataLayerManager) {
    // Direct assignment with no check, so whatever the provider returns, null included, becomes
    // the fragment's manager.
    instance.dataLayerManager = dataLayerManager;
  }
}
