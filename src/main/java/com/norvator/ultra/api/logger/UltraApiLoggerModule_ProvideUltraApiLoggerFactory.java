/*
 * Supplies UltraApiLogger from UltraApiLoggerModule's shared INSTANCE and fails if the module
 * returns null; the factory has no state, so create() hands out one shared instance.
 */
package com.norvator.ultra.api.logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UltraApiLoggerModule_ProvideUltraApiLoggerFactory implements Factory<UltraApiLogger> {
  @Override
  public UltraApiLogger get() {
    return provideUltraApiLogger();
  }

  public static UltraApiLoggerModule_ProvideUltraApiLoggerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UltraApiLogger provideUltraApiLogger() {
    return Preconditions.checkNotNullFromProvides(UltraApiLoggerModule.INSTANCE.provideUltraApiLogger());
  }

  /**
   * Holder class: the factory object is created on the first call to create(), through the JVM's
   * lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final UltraApiLoggerModule_ProvideUltraApiLoggerFactory INSTANCE = new UltraApiLoggerModule_ProvideUltraApiLoggerFactory();
  }
}
