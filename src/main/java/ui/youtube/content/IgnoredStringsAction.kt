/*
 * A three-string callback whose invocation has no effect at all.
 */
package ui.youtube.content

class IgnoredStringsAction : (String, String, String) -> Unit {
    override fun invoke(p1: String, p2: String, p3: String) {}
}
