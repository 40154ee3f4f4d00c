/*
 * Gives Room a reusable statement that deletes every posts row whose forum_id matches the single
 * bound argument.
 */
package com.syrinia.core_repo.post;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByForumIdStatement extends SharedSQLiteStatement {
      public DeleteByForumIdStatement(RoomDatabase database) {
        super(database);
      }

      @Override
      public final String createQuery() {
        // Under LIKE, any % or _ in the bound value acts as a wildcard rather than matching
        // literally.
        final String _query = "DELETE FROM posts WHERE forum_id LIKE ?";
        return _query;
      }
    }
