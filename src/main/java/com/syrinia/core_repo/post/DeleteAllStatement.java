/*
 * Supplies Room with a reusable compiled statement that deletes every row of game_posts; the SQL
 * is fixed, so nothing is bound before it runs.
 */
package com.syrinia.core_repo.post;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import org.jetbrains.annotations.NotNull;

public final class DeleteAllStatement extends SharedSQLiteStatement {
    public DeleteAllStatement(@NotNull
    RoomDatabase database) {
        super(database);
    }

    @NotNull
    @Override
    public String createQuery() {
        return "DELETE FROM game_posts";
    }
}
