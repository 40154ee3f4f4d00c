/*
 * Produces the SimpleDateWithDash-qualified DateTimeFormatter by handing the Context from
 * contextProvider to AppModule.provideSimpleDateDashFormatter. Every get() resolves the Context,
 * calls the module, and throws if the module yields null; the class stores no formatter between
 * calls.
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
 * The SimpleDateWithDash qualifier is what separates this formatter from the DateTime and
 * SimpleDate ones that share the DateTimeFormatter type; Singleton is recorded here only as
 * metadata.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.syrinia.core.di.SimpleDateWithDash",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class AppModule_ProvideSimpleDateDashFormatterFactory implements Factory<DateTimeFormatter> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public AppModule_ProvideSimpleDateDashFormatterFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DateTimeFormatter get() {
    return provideSimpleDateDashFormatter(module, contextProvider.get());
  }

  public static AppModule_ProvideSimpleDateDashFormatterFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideSimpleDateDashFormatterFactory(module, contextProvider);
  }

  // Static path behind get(), callable directly with a Context.
  public static DateTimeFormatter provideSimpleDateDashFormatter(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSimpleDateDashFormatter(context));
  }
}
