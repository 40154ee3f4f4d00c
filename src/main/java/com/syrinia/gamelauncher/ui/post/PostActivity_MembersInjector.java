/*
 * Populates the ImagePicker, PictureTaker and ImageClipper fields of a PostActivity. An instance
 * is built from three providers, through either the constructor or create. injectMembers fetches
 * one value from each provider and assigns it through the matching static inject method, which
 * writes the field directly. Those fields must therefore be non-private and reachable from this
 * package. The static methods can also be called on their own to set a single field.
 */
package com.syrinia.gamelauncher.ui.post;

import com.syrinia.gamelauncher.ui.profile.editor.ImageClipper;
import com.syrinia.gamelauncher.ui.profile.editor.ImagePicker;
import com.syrinia.gamelauncher.ui.profile.editor.PictureTaker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PostActivity_MembersInjector implements MembersInjector<PostActivity> {
  private final Provider<ImagePicker> imagePickerProvider;

  private final Provider<PictureTaker> pictureTakerProvider;

  private final Provider<ImageClipper> imageClipperProvider;

  public PostActivity_MembersInjector(Provider<ImagePicker> imagePickerProvider,
      Provider<PictureTaker> pictureTakerProvider, Provider<ImageClipper> imageClipperProvider) {
    this.imagePickerProvider = imagePickerProvider;
    this.pictureTakerProvider = pictureTakerProvider;
    this.imageClipperProvider = imageClipperProvider;
  }

  public static MembersInjector<PostActivity> create(
      Provider<ImagePicker> imagePickerProvider, Provider<PictureTaker> pictureTakerProvider,
      Provider<ImageClipper> imageClipperProvider) {
    return new PostActivity_MembersInjector(imagePickerProvider, pictureTakerProvider, imageClipperProvider);
  }

  @Override
  public void injectMembers(PostActivity instance) {
    // Fields are assigned in a fixed order: picker, taker, then clipper. Each provider is asked
    // again on every injectMembers call, so injecting twice may replace earlier objects, depending
    // on how each provider is scoped.
    injectImagePicker(instance, imagePickerProvider.get());
    injectPictureTaker(instance, pictureTakerProvider.get());
    injectImageClipper(instance, imageClipperProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes.
   */
  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.post.PostActivity.imagePicker")
  public static void injectImagePicker(PostActivity instance, ImagePicker imagePicker) {
    // Plain assignment with no null check, so whatever value is passed is stored as is.
    instance.imagePicker = imagePicker;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.post.PostActivity.pictureTaker")
  public static void injectPictureTaker(PostActivity instance, PictureTaker pictureTaker) {
    instance.pictureTaker = pictureTaker;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.post.PostActivity.imageClipper")
  public static void injectImageClipper(PostActivity instance, ImageClipper imageClipper) {
    instance.imageClipper = imageClipper;
  }
}
