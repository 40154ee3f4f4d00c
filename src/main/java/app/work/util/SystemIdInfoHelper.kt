/*
 * Passes a WorkGenerationalId to the DAO as its workSpecId and generation, for both lookup and
 * removal.
 */
package app.work.util

import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.SystemIdInfoDao
import androidx.work.impl.model.WorkGenerationalId

fun findSystemIdInfo(dao: SystemIdInfoDao, id: WorkGenerationalId): SystemIdInfo? {
    return dao.getSystemIdInfo(id.workSpecId, id.generation)
}
fun removeSystemIdInfo(dao: SystemIdInfoDao, id: WorkGenerationalId) {
    dao.removeSystemIdInfo(id.workSpecId, id.generation)
}
