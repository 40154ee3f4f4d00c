/*
 * Supplies the graph with the String returned by
 * ReportDialogViewModel_HiltModules.KeyModule.provide(), through one shared factory object.
 */
package com.syrinia.gamelauncher.ui.dialog.report;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ReportDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReportDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if provide() returns null, so the graph
    // never receives a null key.
    return Preconditions.checkNotNullFromProvides(ReportDialogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built when create() first touches this class, and JVM class
   * initialisation makes that lazy without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ReportDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
