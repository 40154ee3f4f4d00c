/*
 * Dagger factory for AnnouncementMapper. The Context is qualified as the application context, so
 * the mapper gets that context rather than an activity. Each get() resolves the provider and
 * builds a new mapper.
 */
package com.syrinia.gamelauncher.ui.announcement;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AnnouncementMapper_Factory implements Factory<AnnouncementMapper> {
  public final Provider<Context> contextProvider;

  public AnnouncementMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnnouncementMapper get() {
    // A new mapper is built per call; nothing is cached here.
    return newInstance(contextProvider.get());
  }

  public static AnnouncementMapper_Factory create(Provider<Context> contextProvider) {
    return new AnnouncementMapper_Factory(contextProvider);
  }

  public static AnnouncementMapper newInstance(Context context) {
    return new AnnouncementMapper(context);
  }
}
