/*
 * Room access to cached translations: a lookup by source text plus target language, and an insert
 * that overwrites any existing row with the same pair.
 */
package com.syrinia.core_repo.translation

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TranslationDao {
    /**
     * Returns null when no row matches; the repository treats that as a cache miss.
     */
    @Query("SELECT * FROM translation WHERE originalText = :originalText AND targetLanguage = :targetLanguage")
    suspend fun getTranslation(originalText: String, targetLanguage: String): TranslationEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(translation: TranslationEntity)
}
