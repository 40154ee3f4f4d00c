/*
 * Forwards only the uid from a three-string callback; name and chatId are dropped.
 */
package app.profile.actions

internal class ConsumeIdAction(private val onIdSelected: (String) -> Unit) : (String, String, String) -> Unit {
    override fun invoke(uid: String, name: String, chatId: String) {
        onIdSelected.invoke(uid)
    }
}
