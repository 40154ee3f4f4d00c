/*
 * Inserts one WorkTag for each tag under the given id; an empty set inserts nothing.
 */
package app.work.util

import androidx.work.impl.model.WorkTag
import androidx.work.impl.model.WorkTagDao

fun addWorkTags(dao: WorkTagDao, id: String, tags: Set<String>) {
    for (tag in tags) {
        dao.insert(WorkTag(tag, id))
    }
}
