/*
 * Supplies each page of the banner carousel: the page index is mapped onto the banner list, and
 * the chosen banner is drawn full width with a click that reports it to onBannerClick.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

import kotlinx.collections.immutable.ImmutableList

/**
 * Page content of the banner carousel; pages wrap around the list of banners.
 */
internal class ChatEntryContent(
    private val onBannerClick: (BannerModel) -> Unit,
    private val banners: ImmutableList<BannerModel>
) : @Composable PagerScope.(page: Int) -> Unit {
    /**
     * The pager calls this with each page index; the PagerScope receiver is not used.
     */
    @Composable
    override fun invoke(context: PagerScope, page: Int) {
        // The modulo maps any page index back into the list, so with 3 banners page 7 shows the
        // banner at index 1.
        val banner = banners.getOrNull(page % banners.size)
        if (banner != null) {
            BannerItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(
                        // Click without ripple
                        Modifier.composed {
                            // composed gives each use of the modifier its own composition, so
                            // remember keeps one interaction source across recompositions.
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) { onBannerClick(banner) }
                        }
                    ),
                banner = banner
            )
        }
    }
}
