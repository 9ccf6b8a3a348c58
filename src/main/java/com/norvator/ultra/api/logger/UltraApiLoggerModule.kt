/*
 * Hilt module that provides one UltraApiLogger for the whole application component, which
 * UltraApiClientModule then injects.
 */
package com.norvator.ultra.api.logger

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UltraApiLoggerModule {
  @Provides
  @Singleton
  fun provideUltraApiLogger(): UltraApiLogger {
    return UltraApiLogger()
  }
}
