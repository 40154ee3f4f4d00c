/*
 * Supplies a WorkManager by passing the Context from contextProvider to
 * TaskModule.provideWorkManager on each get(). The static helper enforces a non-null result.
 */
package com.syrinia.gamelauncher.di.module;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Context dependency carries the ApplicationContext qualifier. The singleton scope is only
 * recorded, not enforced by this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class TaskModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  public final TaskModule module;

  public final Provider<Context> contextProvider;

  public TaskModule_ProvideWorkManagerFactory(TaskModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    // The context is resolved at call time, not at construction.
    return provideWorkManager(module, contextProvider.get());
  }

  public static TaskModule_ProvideWorkManagerFactory create(TaskModule module,
      Provider<Context> contextProvider) {
    return new TaskModule_ProvideWorkManagerFactory(module, contextProvider);
  }

  public static WorkManager provideWorkManager(TaskModule instance, Context context) {
    // If the module returns null, this throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkManager(context));
  }
}
