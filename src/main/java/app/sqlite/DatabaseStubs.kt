/*
 * Holds static database fallbacks. SQL execution always throws UnsupportedOperationException, and
 * the availability check always reports false.
 */
package app.sqlite

import android.annotation.SuppressLint
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Fallbacks for database operations that are not supported.
 */
object DatabaseStubs {
	
	/**
	 * All arguments are ignored.
	 */
	@JvmStatic
	fun execSql(database : SupportSQLiteDatabase, sql: String, @SuppressLint("ArrayReturn") arrayOf: Array<Any>?) : Unit = throw UnsupportedOperationException()
	
	@JvmStatic
	fun isAvailable(database: SupportSQLiteDatabase) : Boolean = false
}
