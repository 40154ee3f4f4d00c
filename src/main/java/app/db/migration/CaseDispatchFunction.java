/*
 * Implements Kotlin's Function0 as a single class that chooses its result from an integer key
 * fixed at construction. invoke switches on that key: key 0 yields whatever
 * SerializeModule.provideMoshi() returns, and key 4 yields the current number of onboarding pages
 * as a boxed Integer. Every other key, including negatives and values above 10, yields Unit.
 */
package app.db.migration;

import com.syrinia.core_repo.db.OXTypeConverter;
import com.syrinia.core_repo.serializer.SerializeModule;
import com.syrinia.gamelauncher.ui.onboarding.OnboardingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 各ケースの処理を保持するラムダ関数の型。
 */
public final class CaseDispatchFunction implements Function0 {
    /**
     * Set once in the constructor; it selects the branch that every invoke call takes.
     */
    public final int caseKey;

    public CaseDispatchFunction(int caseKey) {
        this.caseKey = caseKey;
    }

    @Override
    public Object invoke() {
        switch (this.caseKey) {
            case 0:
                {
                    OXTypeConverter converter = OXTypeConverter.INSTANCE;
                    return SerializeModule.INSTANCE.provideMoshi();
                }
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return OnboardingScreenKt.getOnboardingPages().size();
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
