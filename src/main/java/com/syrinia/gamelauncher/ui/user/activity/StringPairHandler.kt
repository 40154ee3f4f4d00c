/*
 * A file-private function object that takes two Strings and ignores both.
 */
package com.syrinia.gamelauncher.ui.user.activity

private object StringPairHandler : (String, String) -> Unit {

    override fun invoke(p1: String, p2: String) {}
}
