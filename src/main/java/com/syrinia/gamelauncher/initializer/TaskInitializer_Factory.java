/*
 * Provides TaskInitializer objects, which need no dependencies. create always hands back the same
 * factory from InstanceHolder, while each get or newInstance call constructs a fresh initializer.
 */
package com.syrinia.gamelauncher.initializer;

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
    "KotlinInternalInJava",
    "cast"
})
public final class TaskInitializer_Factory implements Factory<TaskInitializer> {
  @Override
  public TaskInitializer get() {
    return newInstance();
  }

  public static TaskInitializer_Factory create() {
    // No providers are needed, so one factory serves every caller and this call allocates nothing.
    return InstanceHolder.INSTANCE;
  }

  public static TaskInitializer newInstance() {
    return new TaskInitializer();
  }

  public static final class InstanceHolder {
    public static final TaskInitializer_Factory INSTANCE = new TaskInitializer_Factory();
  }
}
