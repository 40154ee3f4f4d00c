/*
 * A file-private function object that takes three Strings and ignores them all.
 */
package com.syrinia.gamelauncher.ui.user.activity

private object TripleStringHandler : (String, String, String) -> Unit {

    override fun invoke(p1: String, p2: String, p3: String) {}
}
