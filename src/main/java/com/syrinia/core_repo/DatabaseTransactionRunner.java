package com.syrinia.core_repo;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This is a Kotlin suspend function seen from Java, so the result may be the suspension marker
 * instead of a T. That is why it is typed as a nullable Object.
 */
public interface DatabaseTransactionRunner {
    /**
     * Executes the given [block] within a database transaction.
     *
     * @param block A suspend lambda representing the transaction body.
     */
    @Nullable
    <T> Object invoke(@NotNull Function1<? super Continuation<? super T>, ? extends Object> block,
            @NotNull Continuation<? super T> $completion);
}
