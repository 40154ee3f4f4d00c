/*
 * Entry point that the fragment component implements, so Hilt_ReportDialogFragment.inject() can
 * cast the component to this type and fill the fragment's injected members.
 */
package com.syrinia.gamelauncher.ui.dialog.report;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ReportDialogFragment.class
)
@GeneratedEntryPoint
public interface ReportDialogFragment_GeneratedInjector {
  void injectReportDialogFragment(ReportDialogFragment reportDialogFragment);
}
