/*
 * Produces the DateTime-qualified threetenbp DateTimeFormatter by feeding the Context from
 * contextProvider into AppModule.provideDateTimeFormatter. The factory adds no logic of its own
 * beyond pulling the Context first and rejecting a null return.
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
 * Three formatter factories share the DateTimeFormatter type; the qualifier named here is what
 * keeps this binding apart from the SimpleDate and SimpleDateWithDash ones.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.syrinia.core.di.DateTime",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class AppModule_ProvideDateTimeFormatterFactory implements Factory<DateTimeFormatter> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public AppModule_ProvideDateTimeFormatterFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DateTimeFormatter get() {
    return provideDateTimeFormatter(module, contextProvider.get());
  }

  public static AppModule_ProvideDateTimeFormatterFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideDateTimeFormatterFactory(module, contextProvider);
  }

  // Usable directly with a Context; throws on a null result.
  public static DateTimeFormatter provideDateTimeFormatter(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDateTimeFormatter(context));
  }
}
