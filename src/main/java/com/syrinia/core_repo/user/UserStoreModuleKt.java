package com.syrinia.core_repo.user;

public final class UserStoreModuleKt {
}
