/*
 * Binds FacebookLogin and GoogleLogin as LoginDelegate in the singleton Hilt graph, so injection
 * sites choose one via the @FacebookSignIn or @GoogleSignIn qualifier.
 */
package com.syrinia.gamelauncher.ui.login.di

import com.syrinia.core.di.FacebookSignIn
import com.syrinia.core.di.GoogleSignIn
import com.syrinia.gamelauncher.ui.login.FacebookLogin
import com.syrinia.gamelauncher.ui.login.GoogleLogin
import com.syrinia.gamelauncher.ui.login.LoginDelegate
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class LoginModule {

  /**
   * The qualifier is required because two unqualified bindings of LoginDelegate would conflict in
   * Dagger.
   */
  @FacebookSignIn
  @Binds
  abstract fun bindsFBLogin(impl: FacebookLogin): LoginDelegate

  @GoogleSignIn
  @Binds
  abstract fun bindsGoogleLogin(impl: GoogleLogin): LoginDelegate
}
