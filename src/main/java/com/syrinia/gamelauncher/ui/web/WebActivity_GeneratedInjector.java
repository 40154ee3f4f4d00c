/*
 * Injection entry point installed in ActivityComponent; Hilt_WebActivity.inject() casts its
 * component to this interface to inject the activity.
 */
package com.syrinia.gamelauncher.ui.web;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass=WebActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface WebActivity_GeneratedInjector {
void injectWebActivity(WebActivity webActivity);
}
