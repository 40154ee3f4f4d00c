/*
 * Deletes comments whose userId matches the bound argument by SQL LIKE. There, % and _ act as
 * wildcards, and SQLite ignores ASCII letter case.
 */
package com.syrinia.core_repo.post.comment;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByUserIdStatement extends SharedSQLiteStatement {
    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM post_comments WHERE userId LIKE ?";
    }

    public DeleteByUserIdStatement(RoomDatabase database) {
        super(database);
    }
}
