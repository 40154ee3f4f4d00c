/*
 * Shared Room statement storing an ffmpegSessionId on the row with the bound id; other rows
 * holding the same session id are left untouched.
 */
package com.syrinia.core_repo.ai_cut;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateFfmpegSessionId extends SharedSQLiteStatement {
  public UpdateFfmpegSessionId(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "UPDATE ai_cut SET ffmpegSessionId = ? WHERE id = ?";
    return _query;
  }
}
