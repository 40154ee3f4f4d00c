/*
 * Pairs link data with a loading flag; defaults are an empty URL and not loading.
 */
package com.syrinia.gamelauncher.ui.link_preview

import com.syrinia.core_repo.api.request.LinkInfo

data class LinkPreviewViewState(
    val linkInfo: LinkInfo = LinkInfo(url = ""),
    val isLoading: Boolean = false,
)
