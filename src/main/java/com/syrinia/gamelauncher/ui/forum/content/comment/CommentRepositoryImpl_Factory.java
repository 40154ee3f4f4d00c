/*
 * Supplies CommentRepositoryImpl instances from seven providers: the comment API, the local
 * database, photo storage, image compression, the user session, a post entity mapper and the reel
 * repository. create only stores the providers. get resolves all seven and hands them to
 * newInstance, which is the only call to the repository constructor. That constructor's parameter
 * order is repeated in get, create and newInstance, so all three must change together.
 */
package com.syrinia.gamelauncher.ui.forum.content.comment;

import com.syrinia.core_repo.api.CommentApi;
import com.syrinia.core_repo.db.AppDatabase;
import com.syrinia.core_repo.image.ImageCompressor;
import com.syrinia.core_repo.post.PartialGamePostEntityMapper;
import com.syrinia.core_repo.storage.PhotoStorage;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.ui.reels.ReelRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommentRepositoryImpl_Factory implements Factory<CommentRepositoryImpl> {
  /**
   * Provider of the comment API client. Like every provider field here, it is only dereferenced
   * inside get and never at construction, so a provider that is null fails on the first get rather
   * than in the constructor.
   */
  public final Provider<CommentApi> commentApiProvider;

  public final Provider<AppDatabase> appDatabaseProvider;

  public final Provider<PhotoStorage> photoStorageProvider;

  public final Provider<ImageCompressor> imageCompressorProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<PartialGamePostEntityMapper> partialGamePostEntityMapperProvider;

  public final Provider<ReelRepo> reelRepoProvider;

  public CommentRepositoryImpl_Factory(Provider<CommentApi> commentApiProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<PhotoStorage> photoStorageProvider,
      Provider<ImageCompressor> imageCompressorProvider, Provider<UserSession> userSessionProvider,
      Provider<PartialGamePostEntityMapper> partialGamePostEntityMapperProvider,
      Provider<ReelRepo> reelRepoProvider) {
    this.commentApiProvider = commentApiProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.photoStorageProvider = photoStorageProvider;
    this.imageCompressorProvider = imageCompressorProvider;
    this.userSessionProvider = userSessionProvider;
    this.partialGamePostEntityMapperProvider = partialGamePostEntityMapperProvider;
    this.reelRepoProvider = reelRepoProvider;
  }

  @Override
  public CommentRepositoryImpl get() {
    // Each call resolves every provider again and builds a fresh repository. A provider that
    // throws stops creation before the CommentRepositoryImpl constructor runs.
    return newInstance(commentApiProvider.get(), appDatabaseProvider.get(), photoStorageProvider.get(), imageCompressorProvider.get(), userSessionProvider.get(), partialGamePostEntityMapperProvider.get(), reelRepoProvider.get());
  }

  public static CommentRepositoryImpl_Factory create(Provider<CommentApi> commentApiProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<PhotoStorage> photoStorageProvider,
      Provider<ImageCompressor> imageCompressorProvider, Provider<UserSession> userSessionProvider,
      Provider<PartialGamePostEntityMapper> partialGamePostEntityMapperProvider,
      Provider<ReelRepo> reelRepoProvider) {
    return new CommentRepositoryImpl_Factory(commentApiProvider, appDatabaseProvider, photoStorageProvider, imageCompressorProvider, userSessionProvider, partialGamePostEntityMapperProvider, reelRepoProvider);
  }

  /**
   * Static path that builds the repository from already resolved dependencies and skips the
   * providers entirely.
   */
  public static CommentRepositoryImpl newInstance(CommentApi commentApi,
      AppDatabase appDatabase, PhotoStorage photoStorage, ImageCompressor imageCompressor,
      UserSession userSession, PartialGamePostEntityMapper partialGamePostEntityMapper,
      ReelRepo reelRepo) {
    return new CommentRepositoryImpl(commentApi, appDatabase, photoStorage, imageCompressor, userSession, partialGamePostEntityMapper, reelRepo);
  }
}
