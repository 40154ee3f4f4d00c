/*
 * Entry point, installed in the fragment component, that Hilt_InvitationFragment.inject casts its
 * generated component to. The fragment hands itself to injectInvitationFragment so that its
 * injected fields get set.
 */
package com.syrinia.gamelauncher.ui.invitation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InvitationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InvitationFragment_GeneratedInjector {
  void injectInvitationFragment(InvitationFragment invitationFragment);
}
