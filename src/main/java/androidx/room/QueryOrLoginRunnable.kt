/*
 * Runs one of two three-argument tasks picked by __type: reporting a query with its bind
 * arguments, or finishing a custom-tab login by exchanging a code and reporting the result.
 */
package androidx.room

import android.os.Bundle
import com.facebook.FacebookException
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient

/**
 * Runs the task selected by [__type] with the given arguments.
 */
class QueryOrLoginRunnable(
    @JvmField val __arg1: Any?,
    @JvmField val __arg2: Any?,
    @JvmField val __arg3: Cloneable?,
    @JvmField val __type: Int
) : Runnable {

    override fun run() {
        when (__type){
            0 -> {
                // __arg3 is typed Cloneable because arrays are Cloneable, and it is copied into a
                // list before being reported.
                @Suppress("UNCHECKED_CAST")
                (__arg1 as QueryInterceptorDatabase).c.onQuery(
                    __arg2 as String,
                    (__arg3 as Array<Any?>).toList()
                )
            }
            else -> {
                val handler = __arg1 as CustomTabLoginMethodHandler
                val request = __arg2 as LoginClient.Request
                val values = __arg3 as Bundle
                // Exactly one onComplete call happens per run: with the outcome on success, or
                // with the FacebookException. Any other exception leaves run() without an
                // onComplete call.
                try {
                    val outcome = handler.processCodeExchange(
                        request,
                        values
                    )
                    handler.onComplete(request, outcome, null)
                } catch (ex: FacebookException) {
                    handler.onComplete(request, null, ex)
                }
            }
        }
    }
}
