/*
 * Shows a ranks list through TopTenRanks for the given Rank list, with 2L as the second argument,
 * SolidInputField and TransparentComposable as its two object arguments, and false in the sixth
 * position.
 */
package com.syrinia.gamelauncher.ui.leaderboard.boards;

import androidx.compose.runtime.Composer;

import com.syrinia.gamelauncher.ui.leaderboard.Rank;

import composables.TransparentComposable;

import fields.SolidInputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.PersistentList;

public final class TopTenRanksAltContent implements Function2 {
    public final PersistentList<Rank> getRanks;

    public TopTenRanksAltContent(PersistentList<Rank> getRanks) {
        super();
        this.getRanks = getRanks;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Skip when nothing changed since the last composition
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This is the same call as in TopTenRanksContent except for the two object arguments
            // and the sixth argument, which is false here and true there.
            TopTenRanksKt.TopTenRanks(this.getRanks, 2L, new SolidInputField(4), new TransparentComposable(6), null, false, false, composer, 200112, 80);
        }

        return Unit.INSTANCE;
    }
}
