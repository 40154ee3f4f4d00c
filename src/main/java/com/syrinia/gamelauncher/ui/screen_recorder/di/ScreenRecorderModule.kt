/*
 * Declares an empty Hilt module installed in the fragment component, with no bindings yet.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@InstallIn(FragmentComponent::class)
@Module
class ScreenRecorderModule {

}
