/*
 * Runs one of two three-argument tasks picked by __type. Type 0 forwards a SQL string and its
 * argument list to the database's query callback, and any other type passes the second and third
 * arguments on to a storage handler.
 */
package androidx.room

import com.google.firebase.storage.StorageTask
import com.google.firebase.storage.q_2

/**
 * Runs the task selected by [__type] with the given arguments.
 */
class QueryListRunnable(
    @JvmField val __type: Int,
    @JvmField val __arg1: Any?,
    @JvmField val __arg2: Any?,
    @JvmField val __arg3: Any?
) : Runnable  {

    override fun run() {
        when (__type){
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (__arg1 as QueryInterceptorDatabase).c.onQuery(
                    __arg2 as String,
                    __arg3 as List<Any?>
                )
            }
            else -> {
                (__arg1 as q_2).e.e(
                    __arg2,
                    __arg3 as StorageTask.ProvideError?
                )
            }
        }
    }
}
