package com.syrinia.core_repo.api.request

import com.syrinia.core_repo.api.response.SegmentObject
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 上传语音精彩片段
 */
@JsonClass(generateAdapter = true)
data class HighlightSegmentSubmitRequest(
    /**
     * 精彩片段时间值
     */
    @Json(name = "segments")
    val segments: List<SegmentObject>,

    /**
     * 唤醒词地址
     */
    @Json(name = "path")
    val audioPath: String? = null
)
