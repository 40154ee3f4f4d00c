package ui.callbacks

class PermissionResultHandler(
    val callback: () -> Unit, val variant: Int,
) : (Any?) -> Unit {
    override operator fun invoke(result: Any?) {
        val perms = result as Map<*, *>
        // Runs only when every requested permission was granted
        if (perms.isEmpty() || perms.values.all { it as Boolean }) callback()
    }
}
