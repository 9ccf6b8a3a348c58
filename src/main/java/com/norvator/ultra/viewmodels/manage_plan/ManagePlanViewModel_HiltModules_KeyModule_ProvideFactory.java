/*
 * Exposes the ManagePlanViewModel key string as a Factory<String> that forwards to
 * KeyModule.provide(). create() hands out the same instance each time, since the factory holds no
 * state.
 */
package com.norvator.ultra.viewmodels.manage_plan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagePlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ManagePlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the @Provides method is turned into an exception here rather than being returned
    // as a key.
    return Preconditions.checkNotNullFromProvides(ManagePlanViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loading this nested class on the first create() call creates INSTANCE lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final ManagePlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManagePlanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
