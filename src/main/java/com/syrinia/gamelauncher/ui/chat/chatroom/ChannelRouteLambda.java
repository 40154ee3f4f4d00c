/*
 * Compose content lambda for a ChannelFragment: on each composition it either skips, keeping what
 * it emitted before, or calls ChannelRoute with a new ChannelFragment$onCreateView$1$1$1$1 built
 * from the fragment.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChannelRouteLambda implements Function2 {
    public final ChannelFragment channelFragment;

    public ChannelRouteLambda(ChannelFragment channelFragment) {
        this.channelFragment = channelFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skipping needs the low two bits of the changed mask to equal 2, meaning no input
        // changed, and the composer to permit skipping.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ChannelScreenKt.ChannelRoute(null, new ChannelFragment$onCreateView$1$1$1$1(this.channelFragment), composer, 0, 1);
        }
        return Unit.INSTANCE;
    }
}
