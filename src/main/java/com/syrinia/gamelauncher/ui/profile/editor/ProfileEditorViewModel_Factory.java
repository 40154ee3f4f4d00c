/*
 * Dagger factory that builds a ProfileEditorViewModel from five providers: a SavedStateHandle, an
 * image compressor, photo storage, the user session and the cover picker repo. The factory only
 * keeps the providers. Each get() pulls one value from every provider, in constructor order, and
 * hands them to newInstance().
 */
package com.syrinia.gamelauncher.ui.profile.editor;

import androidx.lifecycle.SavedStateHandle;

import com.syrinia.core_repo.image.ImageCompressor;
import com.syrinia.core_repo.storage.PhotoStorage;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.ui.profile.editor.cover.CoverPickerRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileEditorViewModel_Factory implements Factory<ProfileEditorViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<ImageCompressor> compressorProvider;

  public final Provider<PhotoStorage> storageProvider;

  public final Provider<UserSession> sessionProvider;

  public final Provider<CoverPickerRepo> repoProvider;

  public ProfileEditorViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<ImageCompressor> compressorProvider, Provider<PhotoStorage> storageProvider,
      Provider<UserSession> sessionProvider, Provider<CoverPickerRepo> repoProvider) {
    this.handleProvider = handleProvider;
    this.compressorProvider = compressorProvider;
    this.storageProvider = storageProvider;
    this.sessionProvider = sessionProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public ProfileEditorViewModel get() {
    // Providers are read on each call, not at construction. A scoped binding therefore yields its
    // shared instance, while an unscoped one yields a new object for each ViewModel.
    return newInstance(handleProvider.get(), compressorProvider.get(), storageProvider.get(), sessionProvider.get(), repoProvider.get());
  }

  /**
   * This returns a new factory on every call, because each factory holds the providers it is
   * given. The no-dependency factories in this package share one instance instead.
   */
  public static ProfileEditorViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<ImageCompressor> compressorProvider,
      Provider<PhotoStorage> storageProvider, Provider<UserSession> sessionProvider,
      Provider<CoverPickerRepo> repoProvider) {
    return new ProfileEditorViewModel_Factory(handleProvider, compressorProvider, storageProvider, sessionProvider, repoProvider);
  }

  /**
   * Builds the ViewModel straight from values that are already resolved, without touching any
   * provider.
   */
  public static ProfileEditorViewModel newInstance(SavedStateHandle handle,
      ImageCompressor compressor, PhotoStorage storage, UserSession session,
      CoverPickerRepo repo) {
    return new ProfileEditorViewModel(handle, compressor, storage, session, repo);
  }
}
