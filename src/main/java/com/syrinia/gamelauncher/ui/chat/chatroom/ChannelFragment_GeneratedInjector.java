/*
 * Hilt entry point in the fragment component; Hilt_ChannelFragment.inject casts its component to
 * this interface and calls injectChannelFragment to fill the fragment's fields.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChannelFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChannelFragment_GeneratedInjector {
  void injectChannelFragment(ChannelFragment channelFragment);
}
