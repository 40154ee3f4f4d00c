/*
 * A function object that ignores its argument and always returns null.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

object BannerNoKeyFactory : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = null
}
