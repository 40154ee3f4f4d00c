package com.syrinia.core.di

import javax.inject.Qualifier

/**
 * Qualifier for the header interceptor instance
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class HeaderInterceptor
