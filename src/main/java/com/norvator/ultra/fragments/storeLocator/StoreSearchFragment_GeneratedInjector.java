/*
 * Declares the entry point that the fragment-scoped Hilt component uses to inject dependencies
 * into a StoreSearchFragment.
 */
package com.norvator.ultra.fragments.storeLocator;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StoreSearchFragment_GeneratedInjector {
  void injectStoreSearchFragment(StoreSearchFragment storeSearchFragment);
}
