package com.syrinia.core_repo.post;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared delete by id; with LIKE, % and _ in the argument act as wildcards.
 */
public final class DeleteByIdStatement extends SharedSQLiteStatement {
      public DeleteByIdStatement(RoomDatabase database) {
        super(database);
      }

      @Override
      public final String createQuery() {
        final String _query = "DELETE FROM posts WHERE id LIKE ?";
        return _query;
      }
    }
