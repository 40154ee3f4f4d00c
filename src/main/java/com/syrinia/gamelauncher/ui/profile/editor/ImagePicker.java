/*
 * Contract for a lifecycle-aware image picker: a caller attaches it to an activity and lifecycle
 * with a result callback, then calls launch to start picking.
 */
package com.syrinia.gamelauncher.ui.profile.editor;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ImagePicker extends DefaultLifecycleObserver {
   /**
    * Picked images arrive only through this callback as ImageResult values, since launch itself
    * yields just Unit.
    */
   void attach(@NotNull FragmentActivity activity, @NotNull Lifecycle lifecycle, @NotNull Function1<? super ImageResult, Unit> callback);

   /**
    * A Kotlin suspend function seen from Java: the continuation resumes when launch finishes, and
    * the returned object may be a suspension marker rather than a result.
    */
   @Nullable
   Object launch(@NotNull Continuation<? super Unit> continuation);
}
