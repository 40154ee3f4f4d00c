/*
 * Registers a Hilt binding in the singleton component, so every request for UserRepo is satisfied
 * with an injected UserRepoImpl.
 */
package com.syrinia.core_repo.user.di;

import com.syrinia.core_repo.user.UserRepo;
import com.syrinia.core_repo.user.UserRepoImpl;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@InstallIn(SingletonComponent.class)
public abstract class UserModule {

  @Binds
  @NotNull
  public abstract UserRepo bindUserRepo(@NotNull UserRepoImpl userRepoImpl);
}
