/*
 * Creates the translation table, keyed on the pair of originalText and targetLanguage. Each source
 * text can therefore hold at most one translatedText per target language, while the same text may
 * appear under several languages.
 */
package app.db.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * [translation] テーブルを作成するマイグレーション。
 */
public final class TranslationTableMigration extends Migration {
    public TranslationTableMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `translation` (`originalText` TEXT NOT NULL, `targetLanguage` TEXT NOT NULL, `translatedText` TEXT NOT NULL, PRIMARY KEY(`originalText`, `targetLanguage`))");
    }
}
