/*
 * Shared Room statement that sets shouldNotifyAtStartup to 0 on every ai_cut row; it has no
 * arguments, so nothing is bound before it runs.
 */
package com.syrinia.core_repo.ai_cut;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearShouldNotifyAtStartup extends SharedSQLiteStatement {
  public ClearShouldNotifyAtStartup(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "UPDATE ai_cut SET shouldNotifyAtStartup = 0";
    return _query;
  }
}
