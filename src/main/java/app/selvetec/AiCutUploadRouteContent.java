/*
 * Captures the modifier together with the caller's changed and default masks; invoke only unboxes
 * its Integer argument and otherwise ignores it.
 */
package app.selvetec;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecRouteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls SelveTecContent again with the captured modifier when this scope
 * recomposes.
 */
public final class AiCutUploadRouteContent implements Function2 {
    public final Modifier modifier;
    /**
     * Changed mask from the first call; each restart sets its lowest bit to force the call to run.
     */
    public final int changed;
    public final int defaultFlags;

    public AiCutUploadRouteContent(Modifier modifier, int n, int n2) {
        this.modifier = modifier;
        this.changed = n;
        this.defaultFlags = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // The default mask is passed unchanged, so the same parameters keep their default values
        // on every restart.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SelveTecRouteKt.SelveTecContent(this.modifier, composer, n, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
