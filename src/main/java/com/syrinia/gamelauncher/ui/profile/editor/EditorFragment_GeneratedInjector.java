/*
 * Entry point installed in the fragment component; Hilt_EditorFragment.inject casts the component
 * to this type to fill EditorFragment's fields.
 */
package com.syrinia.gamelauncher.ui.profile.editor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = EditorFragment.class
)
@GeneratedEntryPoint
public interface EditorFragment_GeneratedInjector {
  void injectEditorFragment(EditorFragment editorFragment);
}
