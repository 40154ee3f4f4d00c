/*
 * Declares one animateScroll operation that runs inside a ScrollScope, taking two Float values, an
 * anim callback and a continuation argument, and returning a nullable result.
 */
package app.compose2;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.foundation.gestures.ScrollScope;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract interface ScrollAnimator<T, V extends AnimationVector> {
    @Nullable
    public abstract Object animateScroll(@NotNull ScrollScope scrollScope, Float f, Float f2, @NotNull Function1 anim, @NotNull VideoItemContent continuation);
}
