/*
 * Renders the subscription entry screen as the body of a composable lambda. Given the composer and
 * change flags, it either skips, or remembers a set of callbacks and passes them to
 * SubscriptionEntryScreen with the captured plans, texts, cause and dismiss callback. The shared
 * MutableState in $selectedPlanType$delegate is read twice: once to key the plan-select callback
 * and once to pick which plan is shown. Each remembered value sits in its own replace group,
 * opened by startReplaceGroup or nextRememberGroup and closed by nextRememberGroup or the final
 * endReplaceGroup. Group starts and ends must stay balanced and run in the same order on every
 * composition.
 */
package com.syrinia.gamelauncher.ui.subscription.bottomsheet;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.syrinia.gamelauncher.ui.subscription.PlanInfo;
import com.syrinia.gamelauncher.ui.subscription.PlanType;
import com.syrinia.gamelauncher.ui.subscription.entry.SubscriptionEntryScreenKt;

import app.ui.callbacks3.DispatchLambda;
import app.ui.callbacks3.MixedUiUpdater;

import app.callbacks3.MultiActionLambda;

import subscription.callbacks.HelpOrToastAction;
import subscription.callbacks.PlanSelectAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubscriptionEntryBottomSheetContent implements Function2 {
    /**
     * These captured values are set once by the constructor, and invoke reads them on every
     * composition.
     */
    public final PlanInfo $primaryPlan;
    public final PlanInfo $secondaryPlan;
    public final String $title;
    public final String $description;
    public final SubscriptionCause $cause;
    public final Function0<Unit> $onDismiss;
    public final MutableState<PlanType> $selectedPlanType$delegate;
    public final Function1<PlanInfo, Unit> $onPlanSelected;
    public final Context $context;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer)p1;
        int $changed = ((Number)p2).intValue();
        // When the two lowest change bits equal 2 and the composer reports it may skip, nothing is
        // recomposed and the previous output stays in place.
        if (($changed & 0x3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            MutableState<PlanType> $selectedPlanType$delegate = this.$selectedPlanType$delegate;
            // Reading the state here records it as a dependency, so a change to the selected plan
            // type recomposes this body.
            PlanType selectedPlanType = $selectedPlanType$delegate.getValue();
            $composer.startReplaceGroup(2072563380);
            // the plan switch callback is recreated whenever the selected plan type changes
            boolean invalid$iv$iv = $composer.changed(selectedPlanType);
            Object it$iv$iv = $composer.rememberedValue();
            PlanInfo secondaryPlan = this.$secondaryPlan;
            PlanInfo primaryPlan = this.$primaryPlan;
            // A new PlanSelectAction is built on the first composition, when the slot is empty, or
            // when the selected type differs from the one remembered last time; otherwise the
            // stored instance is reused.
            if (invalid$iv$iv || it$iv$iv == Composer.Companion.getEmpty()) {
                it$iv$iv = new PlanSelectAction(primaryPlan, this.$onPlanSelected, secondaryPlan, $selectedPlanType$delegate);
                $composer.updateRememberedValue(it$iv$iv);
            }
            Function0 onPlanSelected = (Function0) it$iv$iv;
            it$iv$iv = nextRememberGroup($composer, 2072577074);
            // The other four callbacks are built only when their slot is empty, so each is created
            // once for the lifetime of this composition and keeps the state or context it captured
            // then.
            if (it$iv$iv == Composer.Companion.getEmpty()) {
                it$iv$iv = new MixedUiUpdater($selectedPlanType$delegate, 2);
                $composer.updateRememberedValue(it$iv$iv);
            }
            Function1 onCtaClick = (Function1) it$iv$iv;
            Object it$iv$iv2 = nextRememberGroup($composer, 2072582589);
            Context context = this.$context;
            if (it$iv$iv2 == Composer.Companion.getEmpty()) {
                it$iv$iv2 = new DispatchLambda(context, 4);
                $composer.updateRememberedValue(it$iv$iv2);
            }
            Function1 onCtaClick2 = (Function1) it$iv$iv2;
            it$iv$iv = nextRememberGroup($composer, 2072585747);
            if (it$iv$iv == Composer.Companion.getEmpty()) {
                it$iv$iv = new MultiActionLambda(context, 5);
                $composer.updateRememberedValue(it$iv$iv);
            }
            Function1 onCtaClick3 = (Function1) it$iv$iv;
            it$iv$iv = nextRememberGroup($composer, 2072599475);
            if (it$iv$iv == Composer.Companion.getEmpty()) {
                it$iv$iv = new HelpOrToastAction(context, 0);
                $composer.updateRememberedValue(it$iv$iv);
            }
            Function0 onViewAllBenefitsClick = (Function0) it$iv$iv;
            // Closes the last group opened by nextRememberGroup; without it the group stack would
            // be left unbalanced.
            $composer.endReplaceGroup();
            // The shown plan follows the state: if the selected type equals the primary plan's
            // type, the primary plan is used, and any other value, including null, falls to the
            // secondary plan; e.g. primary type A, secondary type B and state B give the secondary
            // plan.
            PlanInfo planInfo = ($selectedPlanType$delegate.getValue() == primaryPlan.getPlanType() ? primaryPlan : secondaryPlan);
            // The callbacks are positional, so swapping two of them would wire each to a different
            // action on the screen.
            SubscriptionEntryScreenKt.SubscriptionEntryScreen(this.$primaryPlan, this.$secondaryPlan, this.$title, this.$description, this.$cause, onCtaClick3, onCtaClick2, onPlanSelected, planInfo, onCtaClick, onViewAllBenefitsClick, this.$onDismiss, true, $composer, 807075840, 390, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Closes the replace group of the previous remembered value, opens the next one under key and reads the value
     * remembered there.
     */
    private static Object nextRememberGroup(Composer composer, int key) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /**
     * Only stores the captured values; $onPlanSelected is narrowed from its wildcard type by an
     * unchecked cast, which affects static typing only.
     */
    public SubscriptionEntryBottomSheetContent(PlanInfo $primaryPlan, PlanInfo $secondaryPlan, String $title, String $description, SubscriptionCause $cause, Function0<Unit> $onDismiss, MutableState<PlanType> $selectedPlanType$delegate, Function1<? super PlanInfo, Unit> $onPlanSelected, Context $context) {
        this.$primaryPlan = $primaryPlan;
        this.$secondaryPlan = $secondaryPlan;
        this.$title = $title;
        this.$description = $description;
        this.$cause = $cause;
        this.$onDismiss = $onDismiss;
        this.$selectedPlanType$delegate = $selectedPlanType$delegate;
        this.$onPlanSelected = (Function1<PlanInfo, Unit>)$onPlanSelected;
        this.$context = $context;
    }
}
