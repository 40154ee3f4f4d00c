/*
 * Kind chooses the job: 0 reads an ad view from the shared state and ignores the argument, while
 * any other kind stores the argument in that state.
 */
package app.launcher.callbacks

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter
import com.applovin.mediation.nativeAds.MaxNativeAdView

/**
 * 用于处理 HotGamesRow 中的回调函数
 */
class HotGamesAdCallback(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (Any) -> Any {
    override fun invoke(arg: Any): Any = when (kind) {
        // AndroidView 的 factory：返回首个广告 bundle 中的广告视图
        0 -> (state.value as Pair<*, *>?)!!.first as MaxNativeAdView
        // 记录图片加载状态
        else -> {
            // Returns Unit so that both branches fit the Any result type.
            state.value = arg as AsyncImagePainter.State
            Unit
        }
    }
}
