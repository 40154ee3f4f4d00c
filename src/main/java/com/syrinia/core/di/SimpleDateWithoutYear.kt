package com.syrinia.core.di

import javax.inject.Qualifier

/**
 * Qualifier for SimpleDate but exclude year. It cater date like dd MMMM
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class SimpleDateWithoutYear
