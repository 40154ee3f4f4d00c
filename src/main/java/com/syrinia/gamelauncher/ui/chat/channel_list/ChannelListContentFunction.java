/*
 * Compose content lambda for the channel list screen: each call either skips its group or renders
 * ChannelListRoute, handing it a callback object built around the stored fragment.
 */
package com.syrinia.gamelauncher.ui.chat.channel_list;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChannelListContentFunction implements Function2 {
   public final ChannelListFragment fragment;

   public ChannelListContentFunction(ChannelListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Skip recomposition when nothing changed and the composer allows skipping
      if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Changed flags are 0, and the mask 2 lets the second parameter, passed here as null,
         // take its default.
         ChannelListScreenKt.ChannelListRoute(new ChannelListFragment$onCreateView$1$1$1$1(this.fragment), null, composer, 0, 2);
      }
      return Unit.INSTANCE;
   }
}
