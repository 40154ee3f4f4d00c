/*
 * Hilt bindings at application scope for screen recording. The system MediaProjectionManager and
 * the ScreenRecordManager binding are singletons. RecordResolution is built anew for each
 * injection from the app context and RecordConfig. Requests for ScreenRecordManager are served by
 * injecting ScreenRecordManagerImpl and returning it as the interface.
 */
package com.syrinia.gamelauncher.screen_record

import android.content.Context
import android.media.projection.MediaProjectionManager
import com.syrinia.gamelauncher.config.RecordConfig
import com.syrinia.gamelauncher.services.screen_record.RecordResolution
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ScreenRecordModule {


    @Provides
    @Singleton
    fun provideMediaProjectionManager(
        @ApplicationContext context: Context,
    ): MediaProjectionManager {
        // The cast to a non-null type throws if the service lookup returns null.
        return context.getSystemService(
            android.content.Context.MEDIA_PROJECTION_SERVICE
        ) as MediaProjectionManager
    }

    @Provides
    fun provideResolutionHelper(
        @ApplicationContext context: Context,
        recordConfig: RecordConfig
    ): RecordResolution {
        return RecordResolution(context, recordConfig)
    }

    @Singleton
    @Provides
    fun provideScreenRecordManager(impl: ScreenRecordManagerImpl): ScreenRecordManager = impl

}
