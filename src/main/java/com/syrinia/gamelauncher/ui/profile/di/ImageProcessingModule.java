/*
 * Registers, in each activity's Hilt component, the concrete classes behind the ImagePicker and
 * PictureTaker interfaces. Both bindings are activity scoped, so injection points within one
 * activity share one picker and one picture taker, while another activity gets its own.
 */
package com.syrinia.gamelauncher.ui.profile.di;

import androidx.compose.runtime.internal.StabilityInferred;

import com.syrinia.gamelauncher.ui.profile.editor.GalleryImagePicker;
import com.syrinia.gamelauncher.ui.profile.editor.ImagePicker;
import com.syrinia.gamelauncher.ui.profile.editor.PictureTaker;
import com.syrinia.gamelauncher.ui.profile.editor.PictureTakerImpl;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.scopes.ActivityScoped;

import org.jetbrains.annotations.NotNull;

@InstallIn({ActivityComponent.class})
@Module
@StabilityInferred(parameters = 0)
public abstract class ImageProcessingModule {
   public static final int $stable = 0;

   // GalleryImagePicker backs ImagePicker; one shared instance lets the object that was attached
   // to the activity be the same one later asked to launch.
   @Binds
   @ActivityScoped
   @NotNull
   public abstract ImagePicker bindsImagePicker(@NotNull GalleryImagePicker imagePicker);

   // PictureTakerImpl backs PictureTaker, likewise once per activity.
   @Binds
   @ActivityScoped
   @NotNull
   public abstract PictureTaker bindsPictureTaker(@NotNull PictureTakerImpl pictureTaker);
}
