/*
 * Binds each storage interface to its Firebase implementation in the app-wide Hilt component.
 */
package com.syrinia.core_repo.storage

import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.ktx.storage
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Module
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class StorageModule {

    @Provides
    fun providesFirebaseStorage(): FirebaseStorage {
        return Firebase.storage
    }

    @Provides
    @Singleton
    fun providesPhotoStorage(firebasePhotoStorage: FirebasePhotoStorage): PhotoStorage {
        return firebasePhotoStorage
    }

    @Provides
    @Singleton
    fun providesZipStorage(firebaseZipStorage: FirebaseZipStorage): ZipStorage {
        return firebaseZipStorage
    }

    @Provides
    @Singleton
    fun providesMediaStorage(firebaseMediaStorage: FirebaseMediaStorage): MediaStorage {
        return firebaseMediaStorage
    }

    @Provides
    @Singleton
    fun providesAudioStorage(firebaseAudioStorage: FirebaseAudioStorage): AudioStorage {
        return firebaseAudioStorage
    }


}
