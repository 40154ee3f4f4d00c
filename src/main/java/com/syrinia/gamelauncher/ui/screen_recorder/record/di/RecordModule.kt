package com.syrinia.gamelauncher.ui.screen_recorder.record.di

import com.syrinia.gamelauncher.ui.screen_recorder.record.scan.FileScanner
import com.syrinia.gamelauncher.ui.screen_recorder.record.scan.FileScannerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

// Binds the FileScanner interface to its concrete implementation for injection.
@Module
@InstallIn(ViewModelComponent::class)
abstract class RecordModule {

    /**
     * Binds the implementation [FileScannerImpl] to the [FileScanner] interface.
     * Hilt will inject [FileScanner] whenever it's requested.
     */
    @Binds
    abstract fun bindFileScanner(
        impl: FileScannerImpl
    ): FileScanner
}
