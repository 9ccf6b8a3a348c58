/*
 * Supplies the CustomizePlanViewModel key string as a Factory<String> by delegating to
 * KeyModule.provide(). Every call to create() returns the same stateless instance, held in a
 * nested holder class.
 */
package com.norvator.ultra.viewmodels.customize_plan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomizePlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomizePlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null rather than passing a
    // null key on.
    return Preconditions.checkNotNullFromProvides(CustomizePlanViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, so the single
   * instance is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final CustomizePlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomizePlanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
