/*
 * Binds the gallery picker and the picture taker implementations to their interfaces for injection
 * into activities.
 */
package com.syrinia.gamelauncher.ui.profile.di

import com.syrinia.gamelauncher.ui.profile.editor.GalleryImagePicker
import com.syrinia.gamelauncher.ui.profile.editor.ImagePicker
import com.syrinia.gamelauncher.ui.profile.editor.PictureTaker
import com.syrinia.gamelauncher.ui.profile.editor.PictureTakerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

@Module
@InstallIn(ActivityComponent::class)
internal abstract class ImageProcessingModule {

    /**
     * Because the binding is activity-scoped, every injection within one activity gets the same
     * instance, so whatever attach stores is seen by whoever calls launch.
     */
    @Binds
    @ActivityScoped
    abstract fun bindsImagePicker(
        impl: GalleryImagePicker
    ): ImagePicker

    @Binds
    @ActivityScoped
    abstract fun bindsPictureTaker(
        impl: PictureTakerImpl
    ): PictureTaker

}
