/*
 * Declares the entry point through which the fragment component fills a ForumFragment's fields;
 * the base fragment casts its component to this type and calls it behind a one-time guard.
 */
package com.syrinia.gamelauncher.ui.forum.compose;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ForumFragment.class
)
public interface ForumFragment_GeneratedInjector {
  void injectForumFragment(ForumFragment forumFragment);
}
