/*
 * Loads covers from the user API and keeps the selection in two places: a plain field and a state
 * flow that observers watch. Each setter writes both. resetState always clears the flow but clears
 * the field only when asked, so getPrevCoverResult can still return the last choice after a
 * partial reset.
 */
package com.syrinia.gamelauncher.ui.profile.editor.cover

import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.api.serialize.CoverCategory
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import timber.log.Timber

class CoverPickerRepoImpl @Inject constructor(
    private val userApi: UserApi
) : CoverPickerRepo {

    // Cache the selected cover
    private var selectedResult: ImageResult? = null

    // Emits the currently selected cover, or null after a reset
    private val selectedCover = MutableStateFlow<ImageResult?>(null)

    /**
     * Leaves out custom-category covers. A cover counts as premium only when its category is
     * PREMIUM.
     */
    override suspend fun getCovers(): List<Cover> =
        userApi.getCovers()
            .filterNot { it.category == CoverCategory.CUSTOM }
            .map { Cover(it.coverUrl, it.category == CoverCategory.PREMIUM, it.isDefault) }

    /**
     * filterNotNull hides the null that resetState writes, so collectors see only real selections.
     * A collector that starts after a reset waits for the next setter call.
     */
    override fun observeSelectedCover(): Flow<ImageResult> = selectedCover.filterNotNull()

    override fun resetState(includeSelected: Boolean) {
        Timber.d("resetState includeSelected $includeSelected")
        selectedCover.value = null
        if (includeSelected) {
            selectedResult = null
        }
    }

    override fun setSelectedCover(url: String?) {
        selectedResult = ImageResult.NetworkUrl(url)
        selectedCover.value = ImageResult.NetworkUrl(url)
    }

    override fun setSelectedCover(file: File) {
        selectedResult = ImageResult.FileClipped(file)
        selectedCover.value = ImageResult.FileClipped(file)
    }

    override fun getPrevCoverResult(): ImageResult? = selectedResult
}
