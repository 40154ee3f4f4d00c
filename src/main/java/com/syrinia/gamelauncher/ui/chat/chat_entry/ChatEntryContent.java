/*
 * Compose content for the chat entry screen: on each invocation it either skips the group or
 * renders ChatEntryRoute, passing a callback object that wraps the stored fragment.
 */
package com.syrinia.gamelauncher.ui.chat.chat_entry;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatEntryContent implements Function2<Composer, Integer, Unit> {
    public final ChatEntryFragment $this_apply;

    public ChatEntryContent(ChatEntryFragment chatEntryFragment) {
        this.$this_apply = chatEntryFragment;
    }

    @Override
    public final Unit invoke(Composer composer, Integer i) {
        // When the low two bits of i equal 2 and the composer allows skipping, the whole group is
        // skipped instead of calling ChatEntryRoute again.
        if (((i & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The trailing 0 and 2 are the changed and default masks; 2 marks the second argument,
            // passed here as null, as defaulted.
            ChatEntryRouteKt.ChatEntryRoute(new ChatEntryFragment$onCreateView$1$1$1(this.$this_apply), null, composer, 0, 2);
        }
        return Unit.INSTANCE;
    }
}
