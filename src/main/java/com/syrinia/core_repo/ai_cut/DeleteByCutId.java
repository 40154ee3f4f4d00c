/*
 * Shared Room statement deleting ai_cut rows by cutId rather than id; the single argument is the
 * cutId, and every matching row is removed.
 */
package com.syrinia.core_repo.ai_cut;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByCutId extends SharedSQLiteStatement {
  public DeleteByCutId(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "DELETE FROM ai_cut WHERE cutId = ?";
    return _query;
  }
}
