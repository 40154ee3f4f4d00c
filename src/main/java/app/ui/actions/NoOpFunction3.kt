/*
 * Takes three strings and ignores them; invoke only returns Unit.
 */
package app.ui.actions

class NoOpFunction3 : (String, String, String) -> Unit {
    override fun invoke(s1: String, s2: String, s3: String) {

    }
}
