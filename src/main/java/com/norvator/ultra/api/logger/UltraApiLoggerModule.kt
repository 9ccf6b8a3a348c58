package com.norvator.ultra.api.logger

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object UltraApiLoggerModule {
  /**
   * One shared instance, which the client module also injects into UltraApiClient.
   */
  @Provides
  @Singleton
  fun provideUltraApiLogger(): UltraApiLogger {
    return UltraApiLogger()
  }
}
