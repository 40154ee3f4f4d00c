/*
 * Declares the entry point through which the fragment's dependency component fills a
 * ChatFragment's fields. Hilt_ChatFragment.inject casts the component to this interface to call
 * it.
 */
package com.syrinia.gamelauncher.ui.forum.chat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChatFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChatFragment_GeneratedInjector {
  void injectChatFragment(ChatFragment chatFragment);
}
