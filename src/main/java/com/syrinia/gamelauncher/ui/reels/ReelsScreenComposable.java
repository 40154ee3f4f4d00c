/*
 * Builds the reels fragment's Compose content. It creates one ReelsNavigatorImpl per composition
 * and keeps it across recompositions. It then provides the fragment's ExoplayerProvider and that
 * navigator as composition locals around the reels route content.
 */
package com.syrinia.gamelauncher.ui.reels;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.syrinia.gamelauncher.ui.user.UserProfileBottomSheetKt;
import com.syrinia.gamelauncher.video.LocalExoPlayerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content of the reels fragment: provides the player and the user action navigator
 * to the reels route.
 */
public final class ReelsScreenComposable implements Function2 {
    public final ReelsFragment fragment;

    @Override
    public final Object invoke(Object rawComposer, Object changed) {
        Composer composer = (Composer) rawComposer;
        // Uses the same skip rule as the route content: with the low bits equal to 2 and skipping
        // allowed, nothing below runs.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1263171672);
            Object remembered = composer.rememberedValue();
            // The navigator is built only while the remembered slot still holds the Empty marker,
            // which happens on first composition. After that it is reused, so recomposing never
            // creates a second navigator bound to the fragment.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new ReelsNavigatorImpl(this.fragment);
                composer.updateRememberedValue(remembered);
            }
            ReelsNavigatorImpl navigator = (ReelsNavigatorImpl) remembered;
            composer.endReplaceGroup();
            // Both locals are provided before the route lambda runs, so code inside ReelsRoute
            // that reads the player provider or the user action navigator gets this fragment's
            // values. The remembered lambda keeps its identity across recompositions.
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{LocalExoPlayerKt.getLocalExoPlayerProvider().provides(this.fragment.getExoplayerProvider()), UserProfileBottomSheetKt.getLocalUserActionNavigator().provides(navigator)}, (Function2) ComposableLambdaKt.rememberComposableLambda(476117638, true, new ReelsRouteComposable(navigator), composer, 54), composer, ProvidedValue.$stable | 48);
        }
        return Unit.INSTANCE;
    }

    public ReelsScreenComposable(ReelsFragment fragment) {
        this.fragment = fragment;
    }
}
