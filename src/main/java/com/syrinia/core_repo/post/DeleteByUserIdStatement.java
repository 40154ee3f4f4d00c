/*
 * Reusable compiled statement that deletes game_posts rows whose userId matches the single bound
 * argument with LIKE, so `%` and `_` in it act as wildcards.
 */
package com.syrinia.core_repo.post;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import org.jetbrains.annotations.NotNull;

public final class DeleteByUserIdStatement extends SharedSQLiteStatement {
    public DeleteByUserIdStatement(@NotNull
    RoomDatabase database) {
        super(database);
    }

    @NotNull
    @Override
    public String createQuery() {
        return "DELETE FROM game_posts WHERE userId LIKE ?";
    }
}
