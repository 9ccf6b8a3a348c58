/*
 * Wraps the key string from KeyModule as a Dagger Factory. create returns a single shared instance
 * from InstanceHolder. get and provide both return the key after checkNotNullFromProvides rejects
 * a null result.
 */
package com.norvator.ultra.fragments.storeLocator.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoreSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StoreSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StoreSearchViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays creating the instance until create first touches it, and JVM class
  // initialization makes that creation happen once.
  private static final class InstanceHolder {
    private static final StoreSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
