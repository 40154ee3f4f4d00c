/*
 * Returns the next alarm ID from IdGeneratorKt.nextId under a fixed preference key. Unlike the
 * JobScheduler callable, it applies no range check.
 */
package work.ids

import androidx.work.impl.utils.IdGenerator
import androidx.work.impl.utils.IdGeneratorKt
import java.util.concurrent.Callable

class NextAlarmIdCallable
constructor(private val mPreferences: IdGenerator) : Callable<Int> {
    public override fun call(): Int {
        return IdGeneratorKt.nextId(mPreferences.a, KEY)
    }

    companion object {
        private const val KEY: String = "next_alarm_manager_id"
    }
}
