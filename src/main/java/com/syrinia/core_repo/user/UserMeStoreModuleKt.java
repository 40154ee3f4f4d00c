package com.syrinia.core_repo.user;

/**
 * Declares no members, so nothing here can be called or injected.
 */
public final class UserMeStoreModuleKt {
}
