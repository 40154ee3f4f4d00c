/*
 * Declares gameplay-record operations as Kotlin suspend functions seen from Java; each takes a
 * Continuation and completes with Unit.
 */
package com.syrinia.gamelauncher.services.gaming.repo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract interface GamingServiceRepo {
  /**
   * Each method returns either its finished result or the coroutine-suspended marker, which is why
   * the return type is a nullable Object.
   */
  @Nullable
  public abstract Object startGamePlayRecord(@NotNull String pkgName, @NotNull Continuation<? super Unit> continuation);
  
  @Nullable
  public abstract Object stopCurrentRecord(@NotNull Continuation<? super Unit> continuation);
  
  @Nullable
  public abstract Object stopGamePlayRecord(@NotNull String expectNextPkgName, @NotNull Continuation<? super Unit> continuation);
  
  @Nullable
  public abstract Object updateUserPlayingStatus(@NotNull Continuation<? super Unit> continuation);
}
