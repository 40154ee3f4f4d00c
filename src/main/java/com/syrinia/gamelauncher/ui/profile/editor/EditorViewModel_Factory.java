/*
 * Creates EditorViewModel from a UserProfile given by the caller plus three dependencies drawn
 * from providers. It implements no Dagger Factory, since get needs that runtime argument;
 * EditorViewModel_Factory_Impl adapts it to EditorViewModel.Factory.
 */
package com.syrinia.gamelauncher.ui.profile.editor;

import com.syrinia.gamelauncher.session.UserManager;
import com.syrinia.gamelauncher.session.model.UserProfile;
import com.syrinia.gamelauncher.storage.PhotoStorage;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EditorViewModel_Factory {
  // The three providers are read only inside get, so each new view model pulls its dependencies at
  // creation time.
  private final Provider<PhotoStorage> photoStorageProvider;

  private final Provider<ImageCompressor> imageCompressorProvider;

  private final Provider<UserManager> userManagerProvider;

  public EditorViewModel_Factory(Provider<PhotoStorage> photoStorageProvider,
      Provider<ImageCompressor> imageCompressorProvider,
      Provider<UserManager> userManagerProvider) {
    this.photoStorageProvider = photoStorageProvider;
    this.imageCompressorProvider = imageCompressorProvider;
    this.userManagerProvider = userManagerProvider;
  }

  // initialProfile is passed through unchanged as the first constructor argument; the other three
  // come from the providers in field order.
  public EditorViewModel get(UserProfile initialProfile) {
    return newInstance(initialProfile, photoStorageProvider.get(), imageCompressorProvider.get(), userManagerProvider.get());
  }

  public static EditorViewModel_Factory create(Provider<PhotoStorage> photoStorageProvider,
      Provider<ImageCompressor> imageCompressorProvider,
      Provider<UserManager> userManagerProvider) {
    return new EditorViewModel_Factory(photoStorageProvider, imageCompressorProvider, userManagerProvider);
  }

  // Static path for callers that already hold every argument, the profile included.
  public static EditorViewModel newInstance(UserProfile initialProfile, PhotoStorage photoStorage,
      ImageCompressor imageCompressor, UserManager userManager) {
    return new EditorViewModel(initialProfile, photoStorage, imageCompressor, userManager);
  }
}
