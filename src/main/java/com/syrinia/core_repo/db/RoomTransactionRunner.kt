/*
 * Runs a suspending block inside one Room transaction on the app database and returns its result,
 * so the block's writes commit together.
 */
package com.syrinia.core_repo.db

import androidx.room.withTransaction
import com.syrinia.core_repo.DatabaseTransactionRunner
import javax.inject.Inject

class RoomTransactionRunner @Inject constructor(private val db: AppDatabase) :
    DatabaseTransactionRunner {
    override suspend operator fun <T> invoke(block: suspend () -> T): T {
        return db.withTransaction {
            block()
        }
    }
}
