package com.syrinia.gamelauncher.ui.youtube.auth

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

/**
 * YTAuthActivity's authenticator: one per activity, since it signs in through that activity.
 */
@Module
@InstallIn(ActivityComponent::class)
abstract class YTAuthModule {
    @ActivityScoped
    @Binds
    abstract fun bindYTAuthenticator(impl: YTAuthenticatorImpl): YTAuthenticator
}
