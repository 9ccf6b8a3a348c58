/*
 * Hilt module that binds one UltraApiClient for the whole application component, built from the
 * application Context and the UltraApiLogger singleton that UltraApiLoggerModule provides.
 */
package com.norvator.ultra.api

import android.content.Context
import com.norvator.ultra.api.logger.UltraApiLogger
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UltraApiClientModule {

  @Provides
  @Singleton
  fun provideUltraApiClient(@ApplicationContext context: Context, apiLogger: UltraApiLogger): UltraApiClient {
    return UltraApiClient(context, apiLogger)
  }
}
