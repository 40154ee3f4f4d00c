/*
 * Callback over three strings that ignores them and does nothing.
 */
package oe

class StringTripleNoOpA : (String, String, String) -> Unit {
    override fun invoke(p1: String, p2: String, p3: String) {}
}
