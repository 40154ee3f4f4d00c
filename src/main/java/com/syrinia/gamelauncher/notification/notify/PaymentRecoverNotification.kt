/*
 * Builds a tap-to-dismiss service notification using the payment recover strings; tapping opens
 * MainActivity through intentForSubscription. The description serves as both the collapsed line
 * and the BigTextStyle expanded text, and no fields are read.
 */
package com.syrinia.gamelauncher.notification.notify

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.notification.base.OXNotification
import com.syrinia.gamelauncher.notification.base.OXNotificationBuilder
import com.syrinia.gamelauncher.ui.main.MainActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class PaymentRecoverNotification @Inject constructor(
    @ApplicationContext private val context: Context
) : OXNotification {
    /**
     * A fixed literal id, one above PaymentErrorNotification's 20221215; it is also the request
     * code, so this PendingIntent stays separate from that one while both target
     * intentForSubscription.
     */
    override val notificationId = 20221216

    override fun create(): Notification {
        return OXNotificationBuilder(context, context.getString(R.string.notification_channel_id_app)).apply {
            setContentIntent(
                PendingIntent.getActivity(
                    context,
                    notificationId,
                    MainActivity.intentForSubscription(context),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            autoCancelOnClick()
            setContentTitle(context.getString(R.string.notification_center_payment_recover_title))
            // Reading the string once and reusing it keeps the collapsed and expanded text
            // identical.
            context.getString(R.string.notification_center_payment_recover_description).let {
                setContentText(it)
                setStyle(NotificationCompat.BigTextStyle().bigText(it))
            }
            setCategory(Notification.CATEGORY_SERVICE)
        }.build()
    }
}
