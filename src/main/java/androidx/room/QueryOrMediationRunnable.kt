/*
 * Runs one of three three-argument tasks picked by __type: reporting a query's SQL with a
 * program's cached bind arguments, or handing the arguments to one of two helpers. Type 0 casts to
 * non-null types, so a null argument fails there, while the helper branches cast to nullable types
 * and let null through.
 */
package androidx.room

import android.content.Context
import androidx.sqlite.db.SupportSQLiteQuery
import com.applovin.impl.mediation.b.h_2
import com.inmobi.media.la_2
import com.inmobi.media.p5_2

/**
 * Runs the task selected by [__type] with the given arguments.
 */
class QueryOrMediationRunnable(
    @JvmField val __type: Int,
    @JvmField val __arg1: Any?,
    @JvmField val __arg2: Any?,
    @JvmField val __arg3: Any?
) : Runnable  {

    override fun run() {
        when (__type){
            0 -> {
                (__arg1 as QueryInterceptorDatabase).c.onQuery(
                    (__arg2 as SupportSQLiteQuery).sql,
                    (__arg3 as QueryInterceptorProgram).bindArgsCache
                )
            }
            1 -> {
                com.applovin.impl.mediation.d.b_2.a(
                    __arg1 as com.applovin.impl.mediation.d.b_2?,
                    __arg2 as h_2?,
                    __arg3 as com.applovin.impl.mediation.b.g.a_2?
                )
            }
            else -> {
                p5_2.a(
                    __arg1 as p5_2?,
                    __arg2 as la_2?, __arg3 as Context?
                )
            }
        }
    }
}
