/*
 * A file-private function object that takes any list and ignores it.
 */
package com.syrinia.gamelauncher.ui.user.activity

private object ListConsumer : (List<*>) -> Unit {

    override fun invoke(p1: List<*>) {}
}
