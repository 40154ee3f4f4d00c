/*
 * Composable lambda that shows a Tooltip with the synced title and description strings and gives
 * it a callback built from the shared visibility state. The callback is stored in the composition,
 * so recompositions pass Tooltip the same object.
 */
package com.syrinia.core.compose.ui.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.lambdas4.FlagResetLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SyncedTooltip implements Function2 {

    public final MutableState<Boolean> visibleState;

    public SyncedTooltip(MutableState<Boolean> mutableState) {
        this.visibleState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Composer composer2 = (Composer) o;
        if (((((Number) o1).intValue() & 3) == 2) && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Both strings are resolved through the composer, so they follow the current
            // configuration's locale.
            String stringResource = StringResources_androidKt.stringResource(com.syrinia.resource.R.string.tooltips_title_synced, composer2, 0);
            String stringResource2 = StringResources_androidKt.stringResource(com.syrinia.resource.R.string.tooltips_description_synced, composer2, 0);
            composer2.startReplaceGroup(-1896979361);
            Object objRememberedValue = composer2.rememberedValue();
            // Empty marks a slot that was never written, and only then is FlagResetLambda built
            // and saved. Because no key is checked, later calls keep the instance built first,
            // which holds the state captured at that time.
            if (objRememberedValue == Composer.Companion_2.getEmpty()) {
                objRememberedValue = new FlagResetLambda(this.visibleState, 0);
                composer2.updateRememberedValue(objRememberedValue);
            }
            composer2.endReplaceGroup();
            TooltipKt.Tooltip_FHprtrg(stringResource, stringResource2, null, 0, 0L, (Function0) objRememberedValue, composer2, 196608, 28);
        }
        return Unit.INSTANCE;
    }
}
