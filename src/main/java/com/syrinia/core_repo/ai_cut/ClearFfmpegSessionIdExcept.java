/*
 * Shared Room statement that nulls ffmpegSessionId on every ai_cut row holding the session id
 * bound first, except the row whose id is bound second.
 */
package com.syrinia.core_repo.ai_cut;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearFfmpegSessionIdExcept extends SharedSQLiteStatement {
  public ClearFfmpegSessionIdExcept(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "UPDATE ai_cut SET ffmpegSessionId = NULL WHERE ffmpegSessionId = ? AND id != ?";
    return _query;
  }
}
