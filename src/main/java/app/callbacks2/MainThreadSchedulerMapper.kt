/*
 * Supplies a main-thread scheduler for RxJava. It ignores the Callable it is given and builds a
 * new scheduler on the main Looper, with asynchronous messages turned on by the true flag.
 */
package app.callbacks2

import android.os.Looper
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import java.util.concurrent.Callable

class MainThreadSchedulerMapper : Function<Callable<Scheduler?>, Scheduler> {
    override fun apply(p0: Callable<Scheduler?>): Scheduler =
        /* Android main thread scheduler */ AndroidSchedulers.from(
            Looper.getMainLooper(),
            true
        )
}
