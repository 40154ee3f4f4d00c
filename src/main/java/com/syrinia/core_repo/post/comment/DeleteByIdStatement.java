/*
 * Holds a reusable statement that deletes the comment row whose id equals the argument bound at
 * index 1.
 */
package com.syrinia.core_repo.post.comment;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByIdStatement extends SharedSQLiteStatement {
    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM post_comments WHERE id = ?";
    }

    public DeleteByIdStatement(RoomDatabase database) {
        super(database);
    }
}
