/*
 * Dagger members injector that sets PostProfileFragment's userManager and dateFormatter fields.
 * injectMembers takes one value from each provider per call and assigns them in that order. The
 * public static inject methods let other injection code set a single field directly, without
 * building an injector.
 */
package com.syrinia.gamelauncher.ui.profile.post;

import com.syrinia.core.di.SimpleDate;
import com.syrinia.gamelauncher.session.UserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.threeten.bp.format.DateTimeFormatter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostProfileFragment_MembersInjector implements MembersInjector<PostProfileFragment> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<DateTimeFormatter> dateFormatterProvider;

  public PostProfileFragment_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<DateTimeFormatter> dateFormatterProvider) {
    this.userManagerProvider = userManagerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  public static MembersInjector<PostProfileFragment> create(
      Provider<UserManager> userManagerProvider, Provider<DateTimeFormatter> dateFormatterProvider) {
    return new PostProfileFragment_MembersInjector(userManagerProvider, dateFormatterProvider);
  }

  @Override
  public void injectMembers(PostProfileFragment instance) {
    // Each injection asks the providers again, so whether fragments share one UserManager or
    // formatter depends on how those bindings are scoped.
    injectUserManager(instance, userManagerProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.profile.post.PostProfileFragment.userManager")
  public static void injectUserManager(PostProfileFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  // The @SimpleDate qualifier means this field takes the formatter bound under that qualifier, not
  // a plain DateTimeFormatter binding.
  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.profile.post.PostProfileFragment.dateFormatter")
  @SimpleDate
  public static void injectDateFormatter(PostProfileFragment instance,
      DateTimeFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }
}
