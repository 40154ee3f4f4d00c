package app.ui.actions5

/**
 * Unified no-op [Function3] implementation.
 *
 * Signatures:
 * - kind 0: (a: String, b: String, c: String) -> Unit
 * - kind 1: (a: String, b: Long, c: String?) -> Unit
 */
class UnusedVarsNoOp3(private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // The casts only check types: a mismatch throws ClassCastException, and kind 0 also
        // rejects a null c.
        when (kind) {
            0 -> {
                val a = p1 as String
                val b = p2 as String
                val c = p3 as String
            }
            else -> {
                val a = p1 as String
                val b = p2 as Long
                val c = p3 as String?
            }
        }
    }
}
