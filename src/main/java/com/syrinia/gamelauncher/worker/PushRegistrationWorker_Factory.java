/*
 * Builds PushRegistrationWorker objects from the per-call context and parameters plus a
 * UserSession taken from a stored provider each time get runs.
 */
package com.syrinia.gamelauncher.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.syrinia.core_repo.user.UserSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushRegistrationWorker_Factory {
  public final Provider<UserSession> userSessionProvider;

  public PushRegistrationWorker_Factory(Provider<UserSession> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  /**
   * Resolves the session provider once per call, so each worker is given whatever that provider
   * returns at that moment.
   */
  public PushRegistrationWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, userSessionProvider.get());
  }

  public static PushRegistrationWorker_Factory create(Provider<UserSession> userSessionProvider) {
    return new PushRegistrationWorker_Factory(userSessionProvider);
  }

  public static PushRegistrationWorker newInstance(Context appContext, WorkerParameters params,
      UserSession userSession) {
    return new PushRegistrationWorker(appContext, params, userSession);
  }
}
