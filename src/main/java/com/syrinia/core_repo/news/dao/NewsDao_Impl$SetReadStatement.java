/*
 * Reusable prepared statement that flags one news_table row as read; callers bind the id to
 * placeholder 1 before executing it.
 */
package com.syrinia.core_repo.news.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class NewsDao_Impl$SetReadStatement extends SharedSQLiteStatement {
   @Override
   public final String createQuery() {
      return "UPDATE news_table SET read = 1 WHERE id = ?";
   }

   public NewsDao_Impl$SetReadStatement(RoomDatabase database) {
      super(database);
   }
}
