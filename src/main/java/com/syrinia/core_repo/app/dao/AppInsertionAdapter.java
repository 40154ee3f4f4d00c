/*
 * Turns an App into one row of app_table: the library prepares the statement from createQuery and
 * calls bind for each entity before executing it. Because the statement is INSERT OR REPLACE, a
 * row that collides on a unique or primary key is removed and the new one is written in its place,
 * so the insert does not fail.
 */
package com.syrinia.core_repo.app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrinia.core_repo.app.entity.App;
import com.syrinia.core_repo.db.OXTypeConverter;

/**
 * Binds an App into the twelve-column INSERT OR REPLACE used by insertAll.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppInsertionAdapter extends EntityInsertionAdapter<App> {
  public AppInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // The column order here fixes which placeholder each bind index fills, so reordering one side
    // without the other writes values into the wrong columns.
    return "INSERT OR REPLACE INTO `app_table` (`package_name`,`app_category`,`app_name`,`icon_path`,`store_image_url`,`update_timestamp`,`app_select`,`launch_times`,`ui_position`,`display_lang`,`game_url`,`orientation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  // Placeholder indexes 1 to 12 follow the column list in createQuery, and nullable fields bind
  // NULL.
  @Override
  public final void bind(SupportSQLiteStatement stmt, App value) {
    if (value.getPkgName() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getPkgName());
    }
    if (value.getCategory() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getCategory());
    }
    if (value.getAppName() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getAppName());
    }
    if (value.getIconFilePath() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getIconFilePath());
    }
    if (value.getStoreImageUrl() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getStoreImageUrl());
    }
    if (value.getTimestamp() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindLong(6, value.getTimestamp());
    }
    // The select state is stored as the integer that OXTypeConverter maps it to, and it is bound
    // with launch count and UI position without any null branch.
    stmt.bindLong(7, OXTypeConverter.fromAppSelectState(value.getSelect()));
    stmt.bindLong(8, value.getLaunchTimes());
    stmt.bindLong(9, value.getUiPosition());
    if (value.getDisplayLanguage() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getDisplayLanguage());
    }
    if (value.getGameUrl() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.getGameUrl());
    }
    // Orientation is converted to text first, and only the converted value's nullness decides
    // whether column 12 gets NULL.
    final String orientation = OXTypeConverter.toOrientationType(value.getOrientation());
    if (orientation == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, orientation);
    }
  }
}
