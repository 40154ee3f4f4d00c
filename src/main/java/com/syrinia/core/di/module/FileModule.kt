/*
 * Binds Okio's real system file system and an OkioFileUtils built on it; neither provider is
 * scoped, so each injection gets a new OkioFileUtils.
 */
package com.syrinia.core.di.module

import com.syrinia.core.utils.FileUtils
import com.syrinia.core.utils.OkioFileUtils
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okio.FileSystem

@Module
@InstallIn(SingletonComponent::class)
class FileModule {
    @Provides
    fun provideFileSystem(): FileSystem {
        return FileSystem.SYSTEM
    }

    @Provides
    fun provideFileUtils(fileSystem: FileSystem): FileUtils {
        return OkioFileUtils(fileSystem)
    }
}
