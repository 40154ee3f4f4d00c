/*
 * Declares a suspending lookup that turns an optional URL into a local File, delivered through a
 * coroutine continuation.
 */
package com.syrinia.core_repo.media;

import java.io.File;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MediaRepo {
    @Nullable
    Object getMediaFile(@Nullable String url,@NotNull Continuation<? super File> continuation);
}
