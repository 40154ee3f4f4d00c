package app.reels.callbacks

import androidx.compose.runtime.mutableStateOf
import com.danikula.videocache.HttpProxyCacheServer
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.gamelauncher.utils.urlPaletteMapper
import com.syrinia.gamelauncher.video.VideoProxyManagerImpl

/**
 * Kind 0 creates the palette color state for an image URL; any other kind builds the video proxy cache server.
 */
class ResolvedValueSupplier(
    private val backingField: Any,
    private val resolvedKind: Int
) : Function0<Any?> {

    override fun invoke(): Any {
        // Every nonzero kind takes this branch, not only 1. backingField must then be a
        // VideoProxyManagerImpl, or the cast throws.
        if (resolvedKind != 0) {
            val manager = backingField as VideoProxyManagerImpl
            return HttpProxyCacheServer.Builder(manager.context)
                .cacheDirectory(manager.cacheDir)
                // 1 GiB
                .maxCacheSize(1073741824L)
                .fileNameGenerator(manager.fileNameGenerator)
                .build()
        }
        val key = backingField as String
        // A URL missing from urlPaletteMapper starts as oxoBlack. Each call returns a new state
        // holder.
        return mutableStateOf(urlPaletteMapper[key] ?: oxoBlack)
    }
}
