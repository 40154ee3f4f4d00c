/*
 * Compose content lambda that shows the video player route, passing a callback object built from
 * the held fragment.
 */
package com.syrinia.gamelauncher.ui.player;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VideoPlayerRouteContent implements Function2 {
    public final VideoPlayerFragment fragment;

    public VideoPlayerRouteContent(VideoPlayerFragment videoPlayerFragment) {
        this.fragment = videoPlayerFragment;
    }

    // Composable content: skips when the composer allows it, otherwise shows the video player route.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the change flags equal 2 (for example 6 & 3 = 2) and the
        // composer is skipping, the group is skipped instead of being recomposed.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VideoPlayerRouteKt.VideoPlayerRoute(new VideoPlayerFragment$onCreateView$1$1$1$1(this.fragment), null, composer, 0, 2);
        }
        return Unit.INSTANCE;
    }
}
