/*
 * Supplies GoogleLogin objects by resolving a Context and a FirebaseAuth from the stored providers
 * on every get call and handing both to the GoogleLogin constructor. create only stores the
 * providers, so nothing is fetched until a GoogleLogin is actually requested.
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
public final class GoogleLogin_Factory implements Factory<GoogleLogin> {
  public final Provider<Context> contextProvider;

  public final Provider<FirebaseAuth> authProvider;

  public GoogleLogin_Factory(Provider<Context> contextProvider,
      Provider<FirebaseAuth> authProvider) {
    this.contextProvider = contextProvider;
    this.authProvider = authProvider;
  }

  @Override
  public GoogleLogin get() {
    return newInstance(contextProvider.get(), authProvider.get());
  }

  public static GoogleLogin_Factory create(Provider<Context> contextProvider,
      Provider<FirebaseAuth> authProvider) {
    return new GoogleLogin_Factory(contextProvider, authProvider);
  }

  /**
   * Lets callers that already hold both values build a GoogleLogin directly, without going through
   * any provider.
   */
  public static GoogleLogin newInstance(Context context, FirebaseAuth auth) {
    return new GoogleLogin(context, auth);
  }
}
