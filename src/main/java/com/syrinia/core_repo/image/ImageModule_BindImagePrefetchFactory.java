package com.syrinia.core_repo.image;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only metadata here. This class caches nothing, and each get() asks
 * implProvider again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ImageModule_BindImagePrefetchFactory implements Factory<ImagePrefetch> {
  public final Provider<ImagePrefetchImpl> implProvider;

  public ImageModule_BindImagePrefetchFactory(Provider<ImagePrefetchImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public ImagePrefetch get() {
    return bindImagePrefetch(implProvider.get());
  }

  public static ImageModule_BindImagePrefetchFactory create(
      Provider<ImagePrefetchImpl> implProvider) {
    return new ImageModule_BindImagePrefetchFactory(implProvider);
  }

  public static ImagePrefetch bindImagePrefetch(ImagePrefetchImpl impl) {
    // Fails at once if the module method returns null, since a provided binding may not be null.
    return Preconditions.checkNotNullFromProvides(ImageModule.INSTANCE.bindImagePrefetch(impl));
  }
}
