/*
 * Shared Room statement that deletes every ai_cut row with no arguments; on an empty table it
 * removes nothing and does not fail.
 */
package com.syrinia.core_repo.ai_cut;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAll extends SharedSQLiteStatement {
  public DeleteAll(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "DELETE FROM ai_cut";
    return _query;
  }
}
