/*
 * Supplies an OpenGraphParser to the dependency graph by asking an OpenGraphModule instance to
 * build one from a Context, then turning a null result into an error. The factory stores the
 * module and a Context provider. get() pulls a Context and delegates to the static
 * provideOpenGraphParser, which callers can also use directly with values they already hold.
 */
package com.syrinia.gamelauncher.utils.extension;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is recorded as singleton-scoped with an application Context input, but get() itself
 * caches nothing and asks the module again on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OpenGraphModule_ProvideOpenGraphParserFactory implements Factory<OpenGraphParser> {
  public final OpenGraphModule module;

  public final Provider<Context> contextProvider;

  public OpenGraphModule_ProvideOpenGraphParserFactory(OpenGraphModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OpenGraphParser get() {
    return provideOpenGraphParser(module, contextProvider.get());
  }

  public static OpenGraphModule_ProvideOpenGraphParserFactory create(OpenGraphModule module,
      Provider<Context> contextProvider) {
    return new OpenGraphModule_ProvideOpenGraphParserFactory(module, contextProvider);
  }

  public static OpenGraphParser provideOpenGraphParser(OpenGraphModule instance, Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so dependents never
    // receive a null parser from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideOpenGraphParser(context));
  }
}
