/*
 * Builds InviterPaginator from an InvitationRepo and an InviterModelMapper. The mapper is the type
 * that InviterModelMapper_Factory produces, while the repo is requested as InvitationRepo rather
 * than InvitationRepoImpl. Nothing is resolved until get() runs.
 */
package com.syrinia.gamelauncher.ui.invitation.repo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InviterPaginator_Factory implements Factory<InviterPaginator> {
  public final Provider<InvitationRepo> invitationRepoProvider;

  public final Provider<InviterModelMapper> inviterModelMapperProvider;

  public InviterPaginator_Factory(Provider<InvitationRepo> invitationRepoProvider,
      Provider<InviterModelMapper> inviterModelMapperProvider) {
    this.invitationRepoProvider = invitationRepoProvider;
    this.inviterModelMapperProvider = inviterModelMapperProvider;
  }

  @Override
  public InviterPaginator get() {
    // The repo provider is read before the mapper provider, and each call asks both again.
    return newInstance(invitationRepoProvider.get(), inviterModelMapperProvider.get());
  }

  public static InviterPaginator_Factory create(
      Provider<InvitationRepo> invitationRepoProvider,
      Provider<InviterModelMapper> inviterModelMapperProvider) {
    return new InviterPaginator_Factory(invitationRepoProvider, inviterModelMapperProvider);
  }

  /**
   * Arguments are positional, like the constructor's. The two parameter types differ, so swapping
   * them fails to compile.
   */
  public static InviterPaginator newInstance(InvitationRepo invitationRepo,
      InviterModelMapper inviterModelMapper) {
    return new InviterPaginator(invitationRepo, inviterModelMapper);
  }
}
