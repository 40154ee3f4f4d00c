/*
 * Private consumer that accepts a list of any element type and ignores it.
 */
package com.syrinia.gamelauncher.ui.user.activity

private object EmptyListConsumer : (List<*>) -> Unit {
    override fun invoke(videos: List<*>) {}
}
