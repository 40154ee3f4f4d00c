/*
 * Contract for running a suspending block inside a database transaction.
 */
package com.syrinia.core_repo

interface DatabaseTransactionRunner {
    /**
     * The result is nullable, so callers must handle null.
     */
    suspend operator fun <T> invoke(block: suspend () -> T): T?
}
