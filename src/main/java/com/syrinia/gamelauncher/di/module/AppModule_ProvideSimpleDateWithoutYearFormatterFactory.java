/*
 * Builds a DateTimeFormatter on demand. get() pulls a Context from contextProvider and passes it,
 * through the static provideSimpleDateWithoutYearFormatter, to the AppModule method of the same
 * name. Nothing is cached here, so each get() calls the module again.
 */
package com.syrinia.gamelauncher.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.threeten.bp.format.DateTimeFormatter;

/**
 * These annotations are metadata only: the binding is singleton-scoped, and its result and its
 * Context argument carry the listed qualifiers.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.syrinia.core.di.SimpleDateWithoutYear",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class AppModule_ProvideSimpleDateWithoutYearFormatterFactory implements Factory<DateTimeFormatter> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public AppModule_ProvideSimpleDateWithoutYearFormatterFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DateTimeFormatter get() {
    return provideSimpleDateWithoutYearFormatter(module, contextProvider.get());
  }

  public static AppModule_ProvideSimpleDateWithoutYearFormatterFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideSimpleDateWithoutYearFormatterFactory(module, contextProvider);
  }

  public static DateTimeFormatter provideSimpleDateWithoutYearFormatter(AppModule instance,
      Context context) {
    // If the module method returns null, this throws a NullPointerException rather than letting
    // null be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSimpleDateWithoutYearFormatter(context));
  }
}
