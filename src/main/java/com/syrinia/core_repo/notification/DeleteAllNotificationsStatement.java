/*
 * Holds the SQL that removes every row from the notifications table. NotificationDao_Impl acquires
 * it in deleteAll, runs it inside a transaction and then releases it.
 */
package com.syrinia.core_repo.notification;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeleteAllNotificationsStatement extends SharedSQLiteStatement {
    public DeleteAllNotificationsStatement(final RoomDatabase __db) {
        super(__db);
    }

    @Override
    @NonNull
    public String createQuery() {
        final String query = "DELETE FROM notifications";
        return query;
    }
}
