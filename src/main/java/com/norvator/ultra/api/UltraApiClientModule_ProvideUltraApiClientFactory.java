/*
 * Supplies UltraApiClient instances to Dagger by asking UltraApiClientModule's shared INSTANCE to
 * build one from a Context and an UltraApiLogger. get() takes a value from each provider on every
 * call and passes both to the static provideUltraApiClient, which callers already holding the
 * arguments can also use. A null result from the module is rejected there.
 */
package com.norvator.ultra.api;

import android.content.Context;

import com.norvator.ultra.api.logger.UltraApiLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UltraApiClientModule_ProvideUltraApiClientFactory implements Factory<UltraApiClient> {
  private final Provider<Context> contextProvider;

  private final Provider<UltraApiLogger> apiLoggerProvider;

  public UltraApiClientModule_ProvideUltraApiClientFactory(
      Provider<Context> contextProvider, Provider<UltraApiLogger> apiLoggerProvider) {
    this.contextProvider = contextProvider;
    this.apiLoggerProvider = apiLoggerProvider;
  }

  @Override
  public UltraApiClient get() {
    // Both providers are read on every call, so nothing is cached here; any reuse depends on the
    // providers passed to create.
    return provideUltraApiClient(contextProvider.get(), apiLoggerProvider.get());
  }

  public static UltraApiClientModule_ProvideUltraApiClientFactory create(
      Provider<Context> contextProvider, Provider<UltraApiLogger> apiLoggerProvider) {
    return new UltraApiClientModule_ProvideUltraApiClientFactory(contextProvider, apiLoggerProvider);
  }

  public static UltraApiClient provideUltraApiClient(Context context, UltraApiLogger apiLogger) {
    return Preconditions.checkNotNullFromProvides(UltraApiClientModule.INSTANCE.provideUltraApiClient(context, apiLogger));
  }
}
