package com.syrinia.gamelauncher.di

import android.app.Application
import android.content.Context
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

// When you want to use Application / Service context quickly,
// Add item to here
@InstallIn(SingletonComponent::class)
@EntryPoint
interface AppContext {
    /**
     * For code outside Hilt injection. Both resolve from the singleton component.
     */
    fun appContext(): Context
    fun application(): Application
}
