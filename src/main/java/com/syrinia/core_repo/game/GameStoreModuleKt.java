/*
 * Holder class with no members, so it offers nothing to call.
 */
package com.syrinia.core_repo.game;

public final class GameStoreModuleKt {
}
