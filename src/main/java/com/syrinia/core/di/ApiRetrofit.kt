package com.syrinia.core.di

import javax.inject.Qualifier

/**
 * Qualifier for API's [retrofit2.Retrofit] instance
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApiRetrofit
