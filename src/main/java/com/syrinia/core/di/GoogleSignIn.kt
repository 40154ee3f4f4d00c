package com.syrinia.core.di

import javax.inject.Qualifier

/**
 * Qualifier for SignIn using Google
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class GoogleSignIn
