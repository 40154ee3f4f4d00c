package com.syrinia.core_repo.post.comment;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByForumItemIdStatement extends SharedSQLiteStatement {
    @Override
    @NonNull
    public final String createQuery() {
        // Removes every comment under the given post id, matched exactly.
        return "DELETE FROM post_comments WHERE forumItemId = ?";
    }

    public DeleteByForumItemIdStatement(RoomDatabase database) {
        super(database);
    }
}
