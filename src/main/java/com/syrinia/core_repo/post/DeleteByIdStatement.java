package com.syrinia.core_repo.post;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import org.jetbrains.annotations.NotNull;

/**
 * Compiled once and reused. The bound id is matched exactly.
 */
public final class DeleteByIdStatement extends SharedSQLiteStatement {
    public DeleteByIdStatement(@NotNull
    RoomDatabase database) {
        super(database);
    }

    @NotNull
    @Override
    public String createQuery() {
        return "DELETE FROM game_posts WHERE id = ?";
    }
}
