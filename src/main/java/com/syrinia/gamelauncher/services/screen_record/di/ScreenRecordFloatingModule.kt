/*
 * Empty Hilt module in the service component, declaring no bindings.
 */
package com.syrinia.gamelauncher.services.screen_record.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ServiceComponent

@Module
@InstallIn(ServiceComponent::class)
class ScreenRecordFloatingModule
