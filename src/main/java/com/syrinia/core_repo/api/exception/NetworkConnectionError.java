/*
 * IOException subtype that carries only a message, so any catch of IOException also catches it.
 */
package com.syrinia.core_repo.api.exception;

import java.io.IOException;

import org.jetbrains.annotations.Nullable;

public final class NetworkConnectionError extends IOException {
   public NetworkConnectionError(@Nullable String message) {
      super(message);
   }
}
