/*
 * Composable content for PostDetailFragment that renders PostDetailRoute with the fragment's view
 * model and a callback object bound to the fragment.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PostDetailComposable implements Function2 {
    public final PostDetailFragment fragment;

    public PostDetailComposable(PostDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Only the low two bits of the second argument decide skipping. With 6 (binary 110), the
        // masked value is 2, so a skipping composer jumps to the group end. With 3 or 0, the route
        // is rendered again.
        int intValue = ((Number) p2).intValue();
        // Skip the group when recomposition is not needed.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            PostDetailFragment receiver = this.fragment;
            PostDetailScreenKt.PostDetailRoute(PostDetailFragment._access$getViewModel(receiver), new PostDetailFragment$onCreateView$1$1$1$1(receiver), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
