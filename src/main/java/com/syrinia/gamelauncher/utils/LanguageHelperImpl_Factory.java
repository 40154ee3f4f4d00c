/*
 * Creates LanguageHelperImpl, which needs no dependencies. Because the factory has no fields,
 * create() returns one shared instance held by InstanceHolder. get() still builds a new helper on
 * each call through newInstance.
 */
package com.syrinia.gamelauncher.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LanguageHelperImpl_Factory implements Factory<LanguageHelperImpl> {
  @Override
  public LanguageHelperImpl get() {
    return newInstance();
  }

  public static LanguageHelperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanguageHelperImpl newInstance() {
    return new LanguageHelperImpl();
  }

  // The nested holder class delays creating the shared factory until create() first touches it.
  public static final class InstanceHolder {
    public static final LanguageHelperImpl_Factory INSTANCE = new LanguageHelperImpl_Factory();
  }
}
