/*
 * Preview-only composable that places AnnouncementCarousel at the top-left of a full-size Column
 * and feeds it two fake announcements whose title and contentText are replaced through copy.
 */
package com.syrinia.gamelauncher.ui.notification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.syrinia.gamelauncher.ui.announcement.AnnouncementInfo

import kotlinx.collections.immutable.toImmutableList

@Preview
@Composable
private fun AnnouncementCarouselPreview() {
  Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The first item has a long title broken by spaces and repeated content ending in spaces, and
    // the second has short text, so both lengths show in one frame.
    AnnouncementCarousel(
      listOf(
        AnnouncementInfo.fake(id = "9")
          .copy(
            title = "中文測試中文測試 中文測試 中文測試中文測試 中文測試 中文測試",
            contentText = "點擊查看 點擊查看 點擊查看 點擊查看 點擊查看 點擊 查看 點擊查看 點擊查看  ",
          ),
        AnnouncementInfo.fake(id = "95")
          .copy(
            title = "新功能上線囉",
            contentText = "點擊查看 點擊查看 點擊查看 點擊查看 點擊查看 點擊查看 ",
          ),
      ).toImmutableList(),
    )
  }
}
