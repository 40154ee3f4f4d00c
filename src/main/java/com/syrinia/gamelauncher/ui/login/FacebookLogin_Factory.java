/*
 * Builds FacebookLogin objects for Dagger by taking a Context and a FirebaseAuth from two
 * providers and passing them to the constructor. create wraps the providers once, and each get
 * call asks both providers again, so whether the Context or FirebaseAuth is shared between logins
 * depends on how those bindings are scoped.
 */
package com.syrinia.gamelauncher.ui.login;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class FacebookLogin_Factory implements Factory<FacebookLogin> {
  public final Provider<Context> contextProvider;

  public final Provider<FirebaseAuth> authProvider;

  public FacebookLogin_Factory(Provider<Context> contextProvider,
      Provider<FirebaseAuth> authProvider) {
    this.contextProvider = contextProvider;
    this.authProvider = authProvider;
  }

  @Override
  public FacebookLogin get() {
    // The Context is resolved before the FirebaseAuth, matching the constructor's parameter order.
    return newInstance(contextProvider.get(), authProvider.get());
  }

  public static FacebookLogin_Factory create(Provider<Context> contextProvider,
      Provider<FirebaseAuth> authProvider) {
    return new FacebookLogin_Factory(contextProvider, authProvider);
  }

  public static FacebookLogin newInstance(Context context, FirebaseAuth auth) {
    return new FacebookLogin(context, auth);
  }
}
