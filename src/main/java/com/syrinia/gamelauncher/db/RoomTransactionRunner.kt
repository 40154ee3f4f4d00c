/*
 * Implements DatabaseTransactionRunner by running the given suspend block inside a Room
 * transaction on AppDatabase, so its writes are committed only if it returns without throwing.
 */
package com.syrinia.gamelauncher.db

import androidx.room.withTransaction
import com.syrinia.core_repo.DatabaseTransactionRunner
import javax.inject.Inject

class RoomTransactionRunner @Inject constructor(
    private val db: AppDatabase
) : DatabaseTransactionRunner {
    override suspend operator fun <T> invoke(block: suspend () -> T): T {
        return db.withTransaction { block() }
    }
}
