/*
 * Hilt module in the ViewModel component that binds the FileScanner interface to FileScannerImpl,
 * so ViewModels that ask for a FileScanner get that class.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record.di;

import androidx.compose.runtime.internal.StabilityInferred;

import com.syrinia.gamelauncher.ui.screen_recorder.record.scan.FileScanner;
import com.syrinia.gamelauncher.ui.screen_recorder.record.scan.FileScannerImpl;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@StabilityInferred(parameters = 0)
@InstallIn({ViewModelComponent.class})
public abstract class RecordModule {
   public static final int $stable = 0;

   // Needs no body, because Dagger supplies the FileScannerImpl instance, which must itself be
   // injectable.
   @Binds
   @NotNull
   public abstract FileScanner bindFileScanner(@NotNull FileScannerImpl fileScannerImpl);
}
