package com.syrinia.core.di

import javax.inject.Qualifier

/**
 * Qualifier for SignIn using Facebook
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class FacebookSignIn
