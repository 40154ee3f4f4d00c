/*
 * Shows a ranks list through TopTenRanks for the given Rank list, with 2L as the second argument,
 * a QuizImageCarousel and a LockButtonAction as its object arguments, and true in the sixth
 * position.
 */
package com.syrinia.gamelauncher.ui.leaderboard.boards;

import actions.LockButtonAction;

import androidx.compose.runtime.Composer;

import com.syrinia.gamelauncher.ui.leaderboard.Rank;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.PersistentList;

import lambdas.QuizImageCarousel;

public final class TopTenRanksContent implements Function2 {
    /**
     * The list is held only to be forwarded to TopTenRanks, and it is read again on each run that
     * is not skipped.
     */
    public final PersistentList<Rank> getRanks;

    public TopTenRanksContent(PersistentList<Rank> getRanks) {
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
            TopTenRanksKt.TopTenRanks(this.getRanks, 2L, new QuizImageCarousel(4), new LockButtonAction(5), null, true, false, composer, 200112, 80);
        }

        return Unit.INSTANCE;
    }
}
