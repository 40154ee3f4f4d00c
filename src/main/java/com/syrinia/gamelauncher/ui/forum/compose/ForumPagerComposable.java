/*
 * Composable lambda that draws the forum tab row bound to the captured PagerState, and skips its
 * body when the composer reports nothing changed.
 */
package com.syrinia.gamelauncher.ui.forum.compose;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForumPagerComposable implements Function2 {
    public final PagerState pagerState;

    public ForumPagerComposable(PagerState pagerState) {
        this.pagerState = pagerState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        // Low two bits of the changed flags equal to 2, with skipping allowed, mean skip: p1 = 6
        // gives 6 & 3 = 2, so the group is skipped; p1 = 0 gives 0, so the row is drawn.
        if ((((Number) p1).intValue() & 3) != 2 || !((Composer) p0).getSkipping()) {
            ForumScreenKt.ForumTabRow(null, this.pagerState, (Composer) p0, 0, 1);
        } else {
            ((Composer) p0).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
