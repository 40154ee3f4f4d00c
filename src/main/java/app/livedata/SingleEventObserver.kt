package app.livedata

import androidx.lifecycle.Observer
import com.syrinia.core.livedata.SingleLiveEvent

/**
 * When several wrappers share one event, only the first to see a change receives the value.
 */
class SingleEventObserver<T>(
        private val liveDataEvent: SingleLiveEvent<*>,
        private val liveDataObserver: Observer<in T?>
): Observer<T> {
    override fun onChanged(t: T) {
        // forward the value only while an event is pending, then clear the flag
        if (liveDataEvent.pending.compareAndSet(true, false)) {
            liveDataObserver.onChanged(t)
        }
    }
}
