/*
 * Carries only the key SyncDao.delete uses to find the sync row to remove.
 */
package com.syrinia.core_repo.sync

import java.util.Date

data class SyncDelete (
    val expectSyncTime: Date,
)
