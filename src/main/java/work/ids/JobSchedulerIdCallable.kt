package work.ids

import androidx.work.impl.utils.IdGenerator
import androidx.work.impl.utils.IdGeneratorKt
import java.util.concurrent.Callable

/**
 * A [Callable] to retrieve the next unique ID for
 * JobScheduler. If the ID returned by this Callable goes out of
 * bounds, it is reset.
 */
class JobSchedulerIdCallable
    (
    private val mPreferences: IdGenerator,
    private val mJobSchedulerIdRangeStart: Int,
    private val mJobSchedulerIdRangeEnd: Int
) : Callable<Int> {
    public override fun call(): Int {
        var nextId: Int = IdGeneratorKt.nextId(mPreferences.a, KEY)
        // Both bounds are inclusive. An out-of-range ID is replaced by the range start, and start
        // + 1 is stored for later calls. For example, with range 10..20 and 21 returned, 10 is
        // used and 11 is stored.
        if (nextId < mJobSchedulerIdRangeStart || nextId > mJobSchedulerIdRangeEnd) {
            // Wrap around to the start of the range.
            nextId = mJobSchedulerIdRangeStart
            IdGeneratorKt.updatePreference(
                mPreferences.a,
                KEY,
                nextId + 1
            )
        }
        return nextId
    }

    companion object {
        private const val KEY: String = "next_job_scheduler_id"
    }
}
