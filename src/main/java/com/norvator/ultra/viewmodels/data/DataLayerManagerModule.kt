/*
 * Hilt module that supplies one app-wide DataLayerManager, built from the application Context and
 * the injected UltraApiClient; the Singleton scope gives every injection site that same instance.
 */
package com.norvator.ultra.viewmodels.data

import android.content.Context
import com.norvator.ultra.api.UltraApiClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataLayerManagerModule {
  @Provides
  @Singleton
  fun provideDataLayerManager(@ApplicationContext context : Context, apiClient : UltraApiClient
      ) : DataLayerManager {
    return DataLayerManager(context, apiClient)
  }
}
