/*
 * Three-string callback whose invocation discards its arguments without effect.
 */
package oe

class StringTripleNoOpB : (String, String, String) -> Unit {
    override fun invoke(p1: String, p2: String, p3: String) {}
}
