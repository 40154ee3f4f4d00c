/*
 * Bumps launch_times by one in SQL for the package bound to its one placeholder, needing no prior
 * read; an unknown package changes no row.
 */
package com.syrinia.core_repo.app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IncreaseLaunchCountStatement extends SharedSQLiteStatement {
  public IncreaseLaunchCountStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE app_table SET launch_times = launch_times + 1 WHERE package_name = ?";
  }
}
