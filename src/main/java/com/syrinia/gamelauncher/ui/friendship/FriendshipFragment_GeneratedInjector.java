/*
 * Entry point installed in the FragmentComponent. Hilt_FriendshipFragment casts its component to
 * this interface and calls injectFriendshipFragment to fill FriendshipFragment's injected fields.
 */
package com.syrinia.gamelauncher.ui.friendship;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FriendshipFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FriendshipFragment_GeneratedInjector {
  void injectFriendshipFragment(FriendshipFragment friendshipFragment);
}
