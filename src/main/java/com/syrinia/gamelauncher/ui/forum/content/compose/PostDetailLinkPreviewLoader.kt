/*
 * Fetches a link preview for one URL through openGraphParser, setting linkPreviewViewState to that
 * URL first, storing a LinkInfo when parsing succeeds and clearing linkPreviewViewState at the end
 * unless cancelled.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import com.syrinia.core_repo.api.request.LinkInfo
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

private suspend fun PostDetailViewModel.PostDetailLinkPreviewLoader(url: String) {
    setState { copy(linkPreviewViewState = url) }
    // A timeout or any other failure leaves the preview empty; plain cancellation is rethrown.
    val result = try {
        openGraphParser.parse(url)
    } catch (ex: TimeoutCancellationException) {
        null
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Throwable) {
        null
    }
    // A null result leaves whatever linkInfo the state already held.
    if (result != null) {
        val linkInfo = LinkInfo(
            title = result.title,
            image = result.image,
            url = url,
            description = result.description
        )
        setState { copy(linkInfo = linkInfo) }
    }
    setState { copy(linkPreviewViewState = null) }
}
