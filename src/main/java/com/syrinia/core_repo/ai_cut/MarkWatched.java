/*
 * Shared Room statement setting watched to 1 on the ai_cut row whose id is bound; running it again
 * on a watched row changes nothing.
 */
package com.syrinia.core_repo.ai_cut;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MarkWatched extends SharedSQLiteStatement {
  public MarkWatched(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "UPDATE ai_cut SET watched = 1 WHERE id = ?";
    return _query;
  }
}
