/*
 * Implements three unrelated callback interfaces plus one protobuf size helper on a class with no
 * fields, so no method depends on another or on the order of calls.
 */
package app.analytics

import androidx.media3.common.FlagSet
import androidx.media3.common.util.ListenerSet
import androidx.media3.session.DefaultMediaNotificationProvider
import androidx.media3.session.MediaSession
import androidx.media3.transformer.Transformer
import com.google.protobuf.CodedOutputStream
import io.reactivex.functions.Predicate

class AnalyticsEventPoster : DefaultMediaNotificationProvider.NotificationIdProvider,
    ListenerSet.IterationFinishedEvent<Any>, Predicate<Any> {

    /**
     * Returns the same constant for every session, so all sessions handed to this provider share
     * one notification id.
     */
    override fun getNotificationId(
        session: MediaSession,
    ): Int {
        return 1001
    }

    override fun invoke(listener: Any, flags: FlagSet) {
        val transformerListener: Transformer.Listener = listener as Transformer.Listener
    }

    /**
     * Returns true only for false and false for true; an argument that is not a Boolean throws
     * ClassCastException.
     */
    override fun test(t: Any): Boolean {
        return !(t as Boolean)
    }

    companion object {
        /**
         * Adds the varint length of tag (1 to 5 bytes, with negative tags taking 5) to three sizes
         * already computed. For example, tag 300 takes 2 bytes, so (300, 3, 4, 5) gives 2 + 12 =
         * 14.
         */
        @JvmStatic
        fun serializedSizeSum(
            tag: Int,
            left: Int,
            middle: Int,
            right: Int
        ): Int {
            return CodedOutputStream.computeUInt32SizeNoTag(tag) + left + middle + right
        }
    }

}
