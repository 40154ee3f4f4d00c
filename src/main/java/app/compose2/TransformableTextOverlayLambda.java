package app.compose2;

import com.syrinia.gamelauncher.ui.highlight.edit.editor.TransformableTextOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Shared body for several lambdas; {@code id} selects which one runs. */
public final class TransformableTextOverlayLambda implements Function0 {
    public final int id;

    public TransformableTextOverlayLambda(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        float f;
        // Results differ by id: 0 returns a boxed Integer 1 and the rest return Unit, so a
        // caller's cast must match the id it built.
        switch (this.id) {
            case 0:
                return 1;
            case 1:
                return Unit.INSTANCE;
            case 2:
                // Reading the field forces the declaring class to initialize.
                f = TransformableTextOverlayKt.minHandleSize;
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
