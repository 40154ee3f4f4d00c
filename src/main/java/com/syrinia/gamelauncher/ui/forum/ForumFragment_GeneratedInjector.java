/*
 * Entry point installed in the fragment component. Its one method fills a ForumFragment's injected
 * fields, and Hilt_ForumFragment casts its component to this type to inject itself.
 */
package com.syrinia.gamelauncher.ui.forum;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForumFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ForumFragment_GeneratedInjector {
  void injectForumFragment(ForumFragment forumFragment);
}
