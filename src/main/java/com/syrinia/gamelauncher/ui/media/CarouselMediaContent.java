/*
 * Acts as the composable body of the carousel media screen. When Compose invokes it with a
 * Composer and change flags, it either skips the group or renders CarouselMediaScreen. The render
 * uses the captured media list, the start index and a callback built around the captured fragment.
 */
package com.syrinia.gamelauncher.ui.media;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import app.ui.callbacks7.ActionLambda;

public final class CarouselMediaContent implements Function2 {
    public final ArrayList<CarouselMedia> $mediaList;
    public final CarouselMediaFragment $fragment;
    public final int $selectedIndex;

    public CarouselMediaContent(ArrayList<CarouselMedia> arrayList, int i, CarouselMediaFragment carouselMediaFragment) {
        this.$mediaList = arrayList;
        this.$selectedIndex = i;
        this.$fragment = carouselMediaFragment;
        
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int $changed = ((Number) p2).intValue();
        // The body is skipped only when the low two change bits equal 2 and the composer permits
        // skipping. For example, $changed of 2 with skipping enabled jumps to skipToGroupEnd,
        // while $changed of 0 always renders.
        if ((($changed & 3) != 2 || !composer.getSkipping())) {
            ImmutableList mediaList = ExtensionsKt.toImmutableList(this.$mediaList);
            int selectedIndex = this.$selectedIndex;
            composer.startReplaceGroup(-1119515089);
            // The callback is remembered. It is rebuilt only on the first composition, when the
            // slot still holds Composer's empty marker, or when a different fragment instance is
            // captured; otherwise recompositions reuse the same object.
            boolean invalid$iv = composer.changedInstance(this.$fragment);
            CarouselMediaFragment carouselMediaFragment = this.$fragment;
            Object it$iv = composer.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                Object value$iv = new ActionLambda(carouselMediaFragment, 2);
                composer.updateRememberedValue(value$iv);
                it$iv = value$iv;
            }
            composer.endReplaceGroup();
            // The remembered ActionLambda is handed over as a Function0, so the cast throws at
            // runtime if ActionLambda stops implementing Function0.
            CarouselMediaScreenKt.CarouselMediaScreen(mediaList, selectedIndex, (Function0) it$iv, composer, 0,

                    0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
