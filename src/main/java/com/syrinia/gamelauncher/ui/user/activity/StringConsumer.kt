/*
 * A file-private function object that takes a String and ignores it.
 */
package com.syrinia.gamelauncher.ui.user.activity

private object StringConsumer : (String) -> Unit {

    override fun invoke(p1: String) {}
}
