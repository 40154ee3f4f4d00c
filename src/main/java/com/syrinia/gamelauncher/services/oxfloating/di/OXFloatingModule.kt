package com.syrinia.gamelauncher.services.oxfloating.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ServiceComponent

/**
 * Only pulls in FloatingModule's bindings and declares none of its own.
 */
@Module(includes = [FloatingModule::class])
@InstallIn(ServiceComponent::class)
abstract class OXFloatingModule
