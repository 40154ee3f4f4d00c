package com.syrinia.core.di

import javax.inject.Qualifier

/**
 * Qualifier for SimpleDate with dash (-) between day, month and year e.g. yyyy-MM-dd
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class SimpleDateWithDash
