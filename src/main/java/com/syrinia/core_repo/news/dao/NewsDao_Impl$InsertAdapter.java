/*
 * Binds one NewsEntity to the nine placeholders of an insert into news_table. The nested News
 * fields are flattened into the title-through-subtitle columns. Room compiles the statement from
 * createQuery and calls bind once per entity, so placeholder numbers must stay in step with the
 * column list. Rows that conflict with an existing row are skipped rather than replaced.
 */
package com.syrinia.core_repo.news.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrinia.core_repo.news.entity.News;
import com.syrinia.core_repo.news.entity.NewsEntity;

public final class NewsDao_Impl$InsertAdapter extends EntityInsertionAdapter<NewsEntity> {
   @Override
   public final String createQuery() {
      return "INSERT OR IGNORE INTO `news_table` (`id`,`package_name`,`read`,`news_title`,`news_source`,`news_publish_date`,`news_link`,`news_thumbnail_url`,`news_subtitle`) VALUES (?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, NewsEntity value) {
      // Each nullable string is bound as SQL NULL when missing, because bindString only takes
      // non-null values.
      String columnValue = value.getId();
      if (columnValue == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, value.getId());
      }

      columnValue = value.getPackageName();
      if (columnValue == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, value.getPackageName());
      }

      // The boolean is stored as an integer, true as 1 and false as 0, which the unread query's
      // read = 0 relies on.
      statement.bindLong(3, value.getRead() ? 1L : 0L);
      News news = value.getNews();
      if (news != null) {
         columnValue = news.getTitle();
         if (columnValue == null) {
            statement.bindNull(4);
         } else {
            statement.bindString(4, columnValue);
         }

         columnValue = news.getSource();
         if (columnValue == null) {
            statement.bindNull(5);
         } else {
            statement.bindString(5, columnValue);
         }

         // The publish date is bound with no null check; it is the column the DAO queries sort on,
         // newest first.
         statement.bindLong(6, news.getPublishDate());
         columnValue = news.getLink();
         if (columnValue == null) {
            statement.bindNull(7);
         } else {
            statement.bindString(7, columnValue);
         }

         columnValue = news.getThumbnailUrl();
         if (columnValue == null) {
            statement.bindNull(8);
         } else {
            statement.bindString(8, columnValue);
         }

         columnValue = news.getSubtitle();
         if (columnValue == null) {
            statement.bindNull(9);
         } else {
            statement.bindString(9, columnValue);
         }
      } else {
         // With no embedded News, all six of its columns are stored as NULL, including the publish
         // date.
         statement.bindNull(4);
         statement.bindNull(5);
         statement.bindNull(6);
         statement.bindNull(7);
         statement.bindNull(8);
         statement.bindNull(9);
      }

   }

   public NewsDao_Impl$InsertAdapter(RoomDatabase database) {
      super(database);
   }
}
