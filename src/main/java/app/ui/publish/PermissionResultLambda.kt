package app.ui.publish

// kind 0 runs the callback only when the permission was granted, other kinds always run it.
class PermissionResultLambda(
    private val onCameraClick: () -> Unit,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        when (kind) {
            // For kind 0 a denied permission drops the click, so nothing runs.
            0 -> if (granted) onCameraClick()
            else -> onCameraClick()
        }
    }
}
