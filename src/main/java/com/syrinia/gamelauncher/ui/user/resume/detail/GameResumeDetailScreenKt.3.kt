package com.syrinia.gamelauncher.ui.user.resume.detail

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.syrinia.core.compose.theme.OXOTheme

@Composable
@Preview
fun PreviewGameResumeDetailScreen(){
    OXOTheme {

    }

}

@Composable
fun RemoteImage(
    modifier: Modifier = Modifier,
    imageUrl: String
) {
    // Keying the memory cache by the URL lets later requests for the same URL reuse the decoded
    // image.
    val imageRequest = ImageRequest.Builder(LocalContext.current)
        .data(imageUrl)
        .crossfade(true)
        .memoryCacheKey(imageUrl)
        .build()

    // A null content description marks the image as decorative, so accessibility services skip it.
    AsyncImage(
        model = imageRequest,
        contentDescription = null,
        modifier =modifier.fillMaxSize().drawWithCache {
            onDrawWithContent {
                drawContent()
            }
        },
        contentScale =  ContentScale.FillWidth, // 图片按宽度填充
    )

}
