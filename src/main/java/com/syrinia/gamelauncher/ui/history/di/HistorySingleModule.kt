/*
 * Hilt module, scoped to the fragment component, that supplies HistorySelectionView by returning
 * the HistorySingleFragment itself, so nothing new is created.
 */
package com.syrinia.gamelauncher.ui.history.di

import com.syrinia.gamelauncher.ui.history.HistorySingleFragment
import com.syrinia.gamelauncher.ui.history.view.HistorySelectionView
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
class HistorySingleModule {
    @Provides
    fun provideSelectionView(fragment: HistorySingleFragment): HistorySelectionView {
        return fragment
    }
}
