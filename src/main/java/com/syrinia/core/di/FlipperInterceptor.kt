package com.syrinia.core.di

import javax.inject.Qualifier

/**
 * Qualifier for [okhttp3.Interceptor] used for flipper
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FlipperInterceptor
