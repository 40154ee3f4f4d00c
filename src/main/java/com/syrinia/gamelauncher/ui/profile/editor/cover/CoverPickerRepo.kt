/*
 * Defines how covers are loaded and how the chosen cover is tracked, whether it is a network URL
 * or a local file. Observers receive the choice as an ImageResult.
 */
package com.syrinia.gamelauncher.ui.profile.editor.cover

import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import java.io.File
import kotlinx.coroutines.flow.Flow

interface CoverPickerRepo {
    suspend fun getCovers(): List<Cover>
    fun setSelectedCover(url: String?)
    fun setSelectedCover(file: File)
    fun getPrevCoverResult(): ImageResult?
    fun observeSelectedCover(): Flow<ImageResult>
    fun resetState(includeSelected: Boolean = false)
}
