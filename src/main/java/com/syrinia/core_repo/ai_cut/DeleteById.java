/*
 * Shared Room statement deleting the ai_cut row whose id equals the single bound argument; an id
 * with no row deletes nothing.
 */
package com.syrinia.core_repo.ai_cut;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteById extends SharedSQLiteStatement {
  public DeleteById(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "DELETE FROM ai_cut WHERE id = ?";
    return _query;
  }
}
