package com.syrinia.core_repo.ai_cut;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SetShouldNotifyAtStartup extends SharedSQLiteStatement {
  public SetShouldNotifyAtStartup(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    // Sets the flag for one id; ClearShouldNotifyAtStartup is the only statement here that resets
    // it.
    final String _query = "UPDATE ai_cut SET shouldNotifyAtStartup = 1 WHERE id = ?";
    return _query;
  }
}
