package com.syrinia.core.di

import javax.inject.Qualifier

/**
 * Qualifier for the network plugin used for flipper.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FlipperNetwork
