package com.syrinia.core.di

import javax.inject.Qualifier

/**
 * Qualifier for LogInterceptor instance for logging request from client
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class LogInterceptor
