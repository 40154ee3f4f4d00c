/*
 * Writes a new update_timestamp for one package: index 1 takes the timestamp, index 2 the package
 * name, and a missing package changes nothing.
 */
package com.syrinia.core_repo.app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UpdateAppTimestampStatement extends SharedSQLiteStatement {
  public UpdateAppTimestampStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE app_table SET update_timestamp = ? WHERE package_name = ?";
  }
}
