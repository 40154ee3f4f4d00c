/*
 * Hilt module in the singleton component that supplies the Firebase Storage instance and binds
 * PhotoStorage to FirebasePhotoStorage.
 */
package com.syrinia.gamelauncher.storage

import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.ktx.storage

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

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
}
