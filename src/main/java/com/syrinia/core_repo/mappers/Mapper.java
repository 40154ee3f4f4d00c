/*
 * Declares a suspending conversion from a value of type F to a T, resumed through a Kotlin
 * coroutine continuation.
 */
package com.syrinia.core_repo.mappers;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Mapper<F, T> {
    @Nullable
    Object map(F from,@NotNull Continuation<? super T> continuation);
}
