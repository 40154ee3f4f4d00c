/*
 * Holds the SQL that removes the notification rows whose category column equals the one bound
 * parameter. NotificationDao_Impl.delete binds the category name to it before executing.
 */
package com.syrinia.core_repo.notification;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeleteNotificationsByCategoryStatement extends SharedSQLiteStatement {
    public DeleteNotificationsByCategoryStatement(final RoomDatabase __db) {
        super(__db);
    }

    @Override
    @NonNull
    public String createQuery() {
        final String query = "DELETE FROM notifications WHERE category = ?";
        return query;
    }
}
