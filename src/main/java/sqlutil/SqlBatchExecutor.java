package sqlutil;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Runs a migration's SQL statements on the database one after another, in the order given. */
public final class SqlBatchExecutor {
    private SqlBatchExecutor() {
    }

    public static void execute(@NonNull SupportSQLiteDatabase database, @NonNull String... statements) {
        for (String sql : statements) {
            database.execSQL(sql);
        }
    }
}
