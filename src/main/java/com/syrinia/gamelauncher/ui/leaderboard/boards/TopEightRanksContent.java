/*
 * Shows a ranks list through TopTenRanks for the given Rank list, passing 8L as the second
 * argument and two callback objects built with fixed numeric arguments.
 */
package com.syrinia.gamelauncher.ui.leaderboard.boards;

import androidx.compose.runtime.Composer;

import app.wrappers.NoOpCallback;

import com.syrinia.gamelauncher.ui.leaderboard.Rank;

import inputs.CustomTextField;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.PersistentList;

public final class TopEightRanksContent implements Function2 {
    public final PersistentList<Rank> getRanks;

    public TopEightRanksContent(PersistentList<Rank> getRanks) {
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
            // Differs from TopTenRanksContent in the 8L and in the NoOpCallback and
            // CustomTextField arguments; the sixth argument true matches it, while
            // TopTenRanksAltContent passes false.
            TopTenRanksKt.TopTenRanks(this.getRanks, 8L, new NoOpCallback(1), new CustomTextField(5), null, true, false, composer, 200112, 80);
        }
        return Unit.INSTANCE;
    }
}
