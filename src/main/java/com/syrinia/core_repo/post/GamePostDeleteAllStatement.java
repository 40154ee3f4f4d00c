/*
 * Supplies a reusable Room statement that removes every row of the game_posts table; it binds no
 * arguments, so callers acquire and execute it as is.
 */
package com.syrinia.core_repo.post;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GamePostDeleteAllStatement extends SharedSQLiteStatement {
  public GamePostDeleteAllStatement(RoomDatabase __db) {
    super(__db);
  }

  @NonNull
  @Override
  public String createQuery() {
    final String _query = "DELETE FROM game_posts";
    return _query;
  }
}
