/*
 * Builds ReportDialogViewModel instances for the dependency graph, taking a ForumHelper from the
 * held provider every time get() runs.
 */
package com.syrinia.gamelauncher.ui.dialog.report;

import com.syrinia.gamelauncher.forum.ForumHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ReportDialogViewModel_Factory implements Factory<ReportDialogViewModel> {
  private final Provider<ForumHelper> forumHelperProvider;

  public ReportDialogViewModel_Factory(Provider<ForumHelper> forumHelperProvider) {
    this.forumHelperProvider = forumHelperProvider;
  }

  @Override
  public ReportDialogViewModel get() {
    // The provider is asked on each call, so whether two view models share one ForumHelper depends
    // on how that provider is bound.
    return newInstance(forumHelperProvider.get());
  }

  public static ReportDialogViewModel_Factory create(Provider<ForumHelper> forumHelperProvider) {
    return new ReportDialogViewModel_Factory(forumHelperProvider);
  }

  /**
   * Constructs directly, without the provider, for callers that already hold a ForumHelper.
   */
  public static ReportDialogViewModel newInstance(ForumHelper forumHelper) {
    return new ReportDialogViewModel(forumHelper);
  }
}
