/*
 * Returns a constant chosen by id: boxed integer 0 for id 0, a six-name String array for id 5, and
 * Unit for every other id, such as 3.
 */
package app.ui.lambdas4;

import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoPaginator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MediaQueryProjectionProvider implements Function0 {

    public final int id;

    public MediaQueryProjectionProvider(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return 0;
            case 5:
                ExternalVideoPaginator.Companion companion = ExternalVideoPaginator.Companion;
                // A new array is built on each call, so separate callers never share one instance.
                return new String[]{"_id", "_display_name", "duration", "_size", "tags", "date_added"};
            default:
                return Unit.INSTANCE;
        }
    }
}
