/*
 * Bottom-sheet dialog fragment that adds no behavior of its own to BottomSheetDialogFragment.
 */
package com.syrinia.gamelauncher.ui.dialog;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

@StabilityInferred(parameters = 0)
public final class OXMenuDialogFragment extends BottomSheetDialogFragment {
    public static final int $stable = 0;
}
