/*
 * Runs an image request through the loader's interceptor chain, starting at the first interceptor,
 * and returns the chain's result.
 */
package imageloader.pipeline

import android.graphics.Bitmap
import coil.EventListener
import coil.RealImageLoader
import coil.intercept.RealInterceptorChain
import coil.request.ImageRequest
import coil.size.Size

class ExecuteChainLambda(
    private val request: ImageRequest,
    private val loader: RealImageLoader,
    private val size: Size,
    private val listener: EventListener,
    private val bitmap: Bitmap?,
) {
    /**
     * isPlaceholderCached is true only when a placeholder bitmap was passed in.
     */
    suspend operator fun invoke() = RealInterceptorChain(
        initialRequest = request,
        interceptors = loader.interceptors,
        index = 0,
        request = request,
        size = size,
        eventListener = listener,
        isPlaceholderCached = bitmap != null,
    ).proceed(request)
}
