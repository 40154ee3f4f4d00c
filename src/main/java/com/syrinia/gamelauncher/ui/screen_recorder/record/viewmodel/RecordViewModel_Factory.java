/*
 * Builds RecordViewModel for Dagger. Each get call takes a FileScanner from the provider and
 * passes it to newInstance, so nothing is cached here and each call yields a new view model.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record.viewmodel;

import com.syrinia.gamelauncher.ui.screen_recorder.record.scan.FileScanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RecordViewModel_Factory implements Factory<RecordViewModel> {
  private final Provider<FileScanner> scannerProvider;

  public RecordViewModel_Factory(Provider<FileScanner> scannerProvider) {
    this.scannerProvider = scannerProvider;
  }

  @Override
  public RecordViewModel get() {
    // A scanner is requested on every call; whether it is shared depends on how the provider is
    // bound.
    return newInstance(scannerProvider.get());
  }

  public static RecordViewModel_Factory create(Provider<FileScanner> scannerProvider) {
    return new RecordViewModel_Factory(scannerProvider);
  }

  public static RecordViewModel newInstance(FileScanner scanner) {
    return new RecordViewModel(scanner);
  }
}
