/*
 * Shared Room statement that writes the originalVideoMD5 column for the row with the given id;
 * argument order is value, then id.
 */
package com.syrinia.core_repo.ai_cut;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateOriginalVideoMd5 extends SharedSQLiteStatement {
  public UpdateOriginalVideoMd5(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "UPDATE ai_cut SET originalVideoMD5 = ? WHERE id = ?";
    return _query;
  }
}
