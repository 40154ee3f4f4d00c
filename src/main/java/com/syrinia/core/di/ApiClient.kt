package com.syrinia.core.di

import javax.inject.Qualifier

/**
 * Qualifier for API client instance
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApiClient
