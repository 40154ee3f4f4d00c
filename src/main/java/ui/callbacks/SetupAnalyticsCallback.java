/*
 * Wraps a callback with an optional analytics step: kind 0 just runs the action, while any other
 * kind first calls Analytics.logGoSetupBackgroundDetection and then runs it.
 */
package ui.callbacks;

import com.syrinia.core.bus.Analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetupAnalyticsCallback implements Function0 {
    public final int kind;
    public final Function0 action;

    public SetupAnalyticsCallback(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Function0 action = this.action;
        switch (kind) {
            case 0: {
                action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                // Logged before the action, so the event is recorded even if the action throws.
                Analytics.INSTANCE.logGoSetupBackgroundDetection();
                action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
