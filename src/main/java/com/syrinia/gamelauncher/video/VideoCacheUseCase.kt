/*
 * Contract for emptying the video cache and reporting the space it uses.
 */
package com.syrinia.gamelauncher.video

interface VideoCacheUseCase {

    fun clearAll()

    fun cacheSpace() : Int
}
