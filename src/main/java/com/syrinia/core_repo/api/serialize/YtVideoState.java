/*
 * Enumerates the three YouTube video states: original, classified and unclassified.
 */
package com.syrinia.core_repo.api.serialize;

public enum YtVideoState {
   ORIGINAL,
   CLASSIFIED,
   UNCLASSIFIED;
}
