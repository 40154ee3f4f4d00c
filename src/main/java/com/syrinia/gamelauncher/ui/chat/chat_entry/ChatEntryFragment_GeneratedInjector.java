/*
 * Hilt entry point in the fragment component; Hilt_ChatEntryFragment.inject casts its component to
 * this interface and calls injectChatEntryFragment to fill the fragment's fields.
 */
package com.syrinia.gamelauncher.ui.chat.chat_entry;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChatEntryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChatEntryFragment_GeneratedInjector {
  void injectChatEntryFragment(ChatEntryFragment chatEntryFragment);
}
