/*
 * Passes the given Rank list to UserNearbyRanks together with 100L and a FriendIntroDismissAction
 * built with 10, and leaves the fourth argument null.
 */
package com.syrinia.gamelauncher.ui.leaderboard.boards;

import androidx.compose.runtime.Composer;

import com.syrinia.gamelauncher.ui.leaderboard.Rank;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.PersistentList;

import app.ui.lambdas4.FriendIntroDismissAction;

public final class UserNearbyRanksContent implements Function2 {
    public final PersistentList<Rank> getRanks;

    public UserNearbyRanksContent(PersistentList<Rank> getRanks) {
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
            // Each run that passes the skip test builds a new FriendIntroDismissAction, because
            // nothing here remembers it across recompositions.
            UserNearByRanksKt.UserNearbyRanks(this.getRanks, 100L, new FriendIntroDismissAction(10), null, composer, 432, 8);
        }
        return Unit.INSTANCE;
    }
}
