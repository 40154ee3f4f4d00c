/*
 * Supplies a random Int of at least 65536 on each invoke call.
 */
package app.listeners

import kotlin.random.Random

object RandomPortSupplier: () -> Int {
    override fun invoke(): Int {
        // Random value in [65536, Int.MAX_VALUE)
        return Random.nextInt(2147418112) + 65536
    }
}
