/*
 * Supplies a reusable statement deleting posts rows whose forum_id matches the one bound argument
 * by LIKE, where % and _ act as wildcards.
 */
package com.syrinia.core_repo.post;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PostDeleteByForumIdStatement extends SharedSQLiteStatement {
  public PostDeleteByForumIdStatement(RoomDatabase __db) {
    super(__db);
  }

  @NonNull
  @Override
  public String createQuery() {
    final String _query = "DELETE FROM posts WHERE forum_id LIKE ?";
    return _query;
  }
}
