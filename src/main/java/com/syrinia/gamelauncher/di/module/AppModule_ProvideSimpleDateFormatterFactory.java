/*
 * Supplies the SimpleDate-qualified DateTimeFormatter by passing the Context from contextProvider
 * into AppModule.provideSimpleDateFormatter and refusing a null result with an exception.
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
 * The SimpleDate qualifier keeps this binding distinct from the DateTime and SimpleDateWithDash
 * formatters of the same type; the Singleton scope is metadata only, since get() calls the module
 * every time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.syrinia.core.di.SimpleDate",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class AppModule_ProvideSimpleDateFormatterFactory implements Factory<DateTimeFormatter> {
  public final AppModule module;

  // Read on every get() before the module call.
  public final Provider<Context> contextProvider;

  public AppModule_ProvideSimpleDateFormatterFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DateTimeFormatter get() {
    return provideSimpleDateFormatter(module, contextProvider.get());
  }

  public static AppModule_ProvideSimpleDateFormatterFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideSimpleDateFormatterFactory(module, contextProvider);
  }

  // Callable directly when a module and a Context are at hand.
  public static DateTimeFormatter provideSimpleDateFormatter(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSimpleDateFormatter(context));
  }
}
