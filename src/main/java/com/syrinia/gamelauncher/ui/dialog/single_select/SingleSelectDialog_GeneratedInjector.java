/*
 * Entry point the fragment component implements, letting Hilt_SingleSelectDialog.inject() cast the
 * component to this type and inject the dialog's members.
 */
package com.syrinia.gamelauncher.ui.dialog.single_select;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SingleSelectDialog.class
)
@GeneratedEntryPoint
public interface SingleSelectDialog_GeneratedInjector {
  void injectSingleSelectDialog(SingleSelectDialog singleSelectDialog);
}
