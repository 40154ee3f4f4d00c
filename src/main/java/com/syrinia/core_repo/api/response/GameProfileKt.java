/*
 * Returns a GameProfile built from three fixed constants, for use as fake data.
 */
package com.syrinia.core_repo.api.response;

import org.jetbrains.annotations.NotNull;

public final class GameProfileKt {
   @NotNull
   public static final GameProfile fakeGameProfile() {
      return new GameProfile(99L, 996000.0F, 1225L);
   }
}
