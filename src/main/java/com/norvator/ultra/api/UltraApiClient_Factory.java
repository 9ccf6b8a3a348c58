/*
 * Builds UltraApiClient through its constructor, taking the Context and UltraApiLogger from
 * providers held since create(). get() reads both providers on every call, and newInstance() calls
 * the constructor directly.
 */
package com.norvator.ultra.api;

import android.content.Context;

import com.norvator.ultra.api.logger.UltraApiLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UltraApiClient_Factory implements Factory<UltraApiClient> {
  private final Provider<Context> ctxProvider;

  private final Provider<UltraApiLogger> apiLoggerProvider;

  public UltraApiClient_Factory(Provider<Context> ctxProvider,
      Provider<UltraApiLogger> apiLoggerProvider) {
    this.ctxProvider = ctxProvider;
    this.apiLoggerProvider = apiLoggerProvider;
  }

  @Override
  public UltraApiClient get() {
    return newInstance(ctxProvider.get(), apiLoggerProvider.get());
  }

  public static UltraApiClient_Factory create(Provider<Context> ctxProvider,
      Provider<UltraApiLogger> apiLoggerProvider) {
    return new UltraApiClient_Factory(ctxProvider, apiLoggerProvider);
  }

  public static UltraApiClient newInstance(Context ctx, UltraApiLogger apiLogger) {
    // A constructor call cannot return null, so unlike the module-based factory no null check is
    // made on the result.
    return new UltraApiClient(ctx, apiLogger);
  }
}
