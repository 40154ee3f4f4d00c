/*
 * Provides shared steps for preparing a video cut, leaving requestCut to each implementer.
 * getEntityVideoFile turns an entity id into a local file by following the AI cut record to its
 * original video record, then the stored URI, then a real file path. mergeOverlappedRanges
 * flattens frame or time ranges, each a list of ints read by its first and last element, into one
 * list without duplicates.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import android.content.Context
import android.net.Uri
import com.syrinia.core_repo.ai_cut.AICutDao
import com.syrinia.core_repo.video.VideoDao
import com.syrinia.gamelauncher.utils.MediaStoreUtils
import java.io.File
import java.util.Stack

interface CutPreHandler {
    suspend fun getEntityVideoFile(
        entityId: Long,
        aiCutDao: AICutDao,
        videoDao: VideoDao,
        context: Context
    ): File? {
        // Each lookup returns null at the first missing record, URI or path, so callers get either
        // a usable File or nothing.
        val aiCut = aiCutDao.getAICutEntity(entityId) ?: return null
        val id = aiCut.originalVideoId
        val videoEntity = videoDao.getVideoEntity(id) ?: return null
        val url = videoEntity.videoUri ?: return null
        val path = MediaStoreUtils.getRealVideoPathFromURI(context.contentResolver, Uri.parse(url)) ?: return null
        return File(path)
    }

    /**
     * Each inner list must be non-empty and step positive. A single range is returned as a copy.
     * Ranges that don't overlap are kept as given, and merged ones are rebuilt from start to end
     * by step.
     */
    fun mergeOverlappedRanges(ranges: List<List<Int>>, step: Int): List<Int> {
        if (ranges.size <= 1) return ranges.firstOrNull()?.toList() ?: emptyList()
        val sortedRanges = ranges.sortedBy { it[0] }
        val stack = Stack<List<Int>>()
        stack.push(sortedRanges[0])

        for (i in 1 until sortedRanges.size) {
            val currentRange = sortedRanges[i]
            val lastRangeInStack = stack.peek()

            // Touching ranges merge too: with step 1, [0,1,2] then [2,3,4] give 0..4, that is
            // [0,1,2,3,4].
            if (lastRangeInStack.last() < currentRange.first()) {
                // 不重叠，直接入栈
                stack.push(currentRange)
            } else if (lastRangeInStack.last() < currentRange.last()) {
                // 部分重叠，合并区间并生成新区间的数字列表
                val mergedRangeList = (lastRangeInStack.first()..currentRange.last())
                    .step(step)
                    .distinct()

                stack.pop() // 出栈旧区间
                stack.push(mergedRangeList) // 入栈新合并区间
            }
            // 如果 last 的结尾大于或等于 current 的结尾，则 current 已被包含，忽略 current
        }

        // The stack is read bottom to top, so output follows start order, and toSet drops shared
        // values while keeping that order.
        return stack.flatMap { it }.toSet().toList()
    }

    suspend fun requestCut(entityId: Long, submitGameId: String, onProgressUpdate: ((Double) -> Unit)?) : AICutSubmitResult?
}
