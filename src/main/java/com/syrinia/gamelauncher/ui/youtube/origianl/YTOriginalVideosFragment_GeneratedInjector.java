/*
 * Entry point installed in the fragment component. Hilt_YTOriginalVideosFragment casts its
 * component to this type and calls it to inject the fragment's fields.
 */
package com.syrinia.gamelauncher.ui.youtube.origianl;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = YTOriginalVideosFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface YTOriginalVideosFragment_GeneratedInjector {
    void injectYTOriginalVideosFragment(YTOriginalVideosFragment fragment);
}
