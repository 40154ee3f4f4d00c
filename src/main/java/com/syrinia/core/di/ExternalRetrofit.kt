package com.syrinia.core.di

import javax.inject.Qualifier

/**
 * Qualifier for the external [retrofit2.Retrofit] instance.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ExternalRetrofit
