package com.syrinia.core_repo.post.comment;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByIdStatement extends SharedSQLiteStatement {
    @Override
    @NonNull
    public final String createQuery() {
        // LIKE ignores ASCII case and treats % and _ as wildcards.
        return "DELETE FROM post_comments WHERE id LIKE ?";
    }

    public DeleteByIdStatement(RoomDatabase database) {
        super(database);
    }
}
