/*
 * Entry point installed in ActivityComponent; Hilt_YTAuthActivity.inject() casts its component to
 * this interface to inject YTAuthActivity.
 */
package com.syrinia.gamelauncher.ui.youtube.auth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass=YTAuthActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface YTAuthActivity_GeneratedInjector {
void injectYTAuthActivity(YTAuthActivity yTAuthActivity);
}
