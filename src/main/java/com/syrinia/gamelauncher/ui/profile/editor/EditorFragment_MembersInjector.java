/*
 * Writes EditorFragment's four injected fields from Dagger providers. injectMembers draws a view
 * model factory, an image picker, a picture taker and an image clipper in that order and hands
 * each to a static setter that assigns the package-visible field directly. The fragment receives a
 * factory rather than a view model, so it builds EditorViewModel itself once it has a UserProfile.
 */
package com.syrinia.gamelauncher.ui.profile.editor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditorFragment_MembersInjector implements MembersInjector<EditorFragment> {
  // Holds an EditorViewModel.Factory, which EditorViewModel_Factory_Impl implements, not a view
  // model.
  private final Provider<EditorViewModel.Factory> vmFactoryProvider;

  private final Provider<ImagePicker> imagePickerProvider;

  private final Provider<PictureTaker> pictureTakerProvider;

  private final Provider<ImageClipper> imageClipperProvider;

  public EditorFragment_MembersInjector(Provider<EditorViewModel.Factory> vmFactoryProvider,
      Provider<ImagePicker> imagePickerProvider, Provider<PictureTaker> pictureTakerProvider,
      Provider<ImageClipper> imageClipperProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.imagePickerProvider = imagePickerProvider;
    this.pictureTakerProvider = pictureTakerProvider;
    this.imageClipperProvider = imageClipperProvider;
  }

  public static MembersInjector<EditorFragment> create(
      Provider<EditorViewModel.Factory> vmFactoryProvider,
      Provider<ImagePicker> imagePickerProvider, Provider<PictureTaker> pictureTakerProvider,
      Provider<ImageClipper> imageClipperProvider) {
    return new EditorFragment_MembersInjector(vmFactoryProvider, imagePickerProvider, pictureTakerProvider, imageClipperProvider);
  }

  @Override
  public void injectMembers(EditorFragment instance) {
    // Providers are queried in this order; if one throws, the fields set before it stay set and
    // the later ones stay unset.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectImagePicker(instance, imagePickerProvider.get());
    injectPictureTaker(instance, pictureTakerProvider.get());
    injectImageClipper(instance, imageClipperProvider.get());
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.profile.editor.EditorFragment.vmFactory")
  public static void injectVmFactory(EditorFragment instance,
      EditorViewModel.Factory vmFactory) {
    // Direct assignment with no null check; the same holds for the other three setters.
    instance.vmFactory = vmFactory;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.profile.editor.EditorFragment.imagePicker")
  public static void injectImagePicker(EditorFragment instance, ImagePicker imagePicker) {
    instance.imagePicker = imagePicker;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.profile.editor.EditorFragment.pictureTaker")
  public static void injectPictureTaker(EditorFragment instance, PictureTaker pictureTaker) {
    instance.pictureTaker = pictureTaker;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.profile.editor.EditorFragment.imageClipper")
  public static void injectImageClipper(EditorFragment instance, ImageClipper imageClipper) {
    instance.imageClipper = imageClipper;
  }
}
