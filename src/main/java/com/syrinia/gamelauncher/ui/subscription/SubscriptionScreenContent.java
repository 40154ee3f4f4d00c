/*
 * Composable body for SubscriptionFragment. Each composition remembers an action built from the
 * fragment and a back-stack pop function bound to the parent fragment manager. It then renders
 * SubscriptionRoute with those two and the fragment's navigator. Remembering keeps the same
 * function objects across recompositions, so the route receives identical instances unless the
 * parent fragment manager changes.
 */
package com.syrinia.gamelauncher.ui.subscription;

import androidx.compose.runtime.Composer;
import androidx.fragment.app.FragmentManager;

import app.compose.effects.ActionLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class SubscriptionScreenContent implements Function2<Composer, Integer, Unit> {
    public final SubscriptionFragment fragment;

    public SubscriptionScreenContent(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        // Nothing changed since the last composition: skip this group
        if ((integer & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(1428543247);
        Object rememberedValue30 = composer.rememberedValue();
        Composer.Companion companion2 = Composer.Companion;
        // The action is created only while its slot is still empty. Later recompositions reuse the
        // stored object.
        if (rememberedValue30 == companion2.getEmpty()) {
            rememberedValue30 = new ActionLambda(fragment, 4);
            composer.updateRememberedValue(rememberedValue30);
        }
        Function0 function0 = (Function0) rememberedValue30;
        composer.endReplaceGroup();
        SubscriptionNavigator navigator = fragment.getNavigator();
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        composer.startReplaceGroup(1428547338);
        boolean changedInstance = composer.changedInstance(parentFragmentManager);
        Object rememberedValue31 = composer.rememberedValue();
        // The pop function is rebuilt when the parent fragment manager differs from the instance
        // seen last time, so it never points at an earlier manager.
        if (changedInstance || rememberedValue31 == companion2.getEmpty()) {
            rememberedValue31 = new FragmentPopBackStackFunction(parentFragmentManager);
            composer.updateRememberedValue(rememberedValue31);
        }
        KFunction function1 = (KFunction) rememberedValue31;
        composer.endReplaceGroup();
        // The first argument is null and the defaults mask is 1, which tells the route to use its
        // own default value for that first parameter.
        SubscriptionRouteKt.SubscriptionRoute(null, function0, navigator, (Function0) function1, composer, 48, 1);
        return Unit.INSTANCE;
    }
}
