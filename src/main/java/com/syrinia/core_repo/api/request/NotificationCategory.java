/*
 * Notification-center tabs, each holding a string resource id for its label; toNullableString
 * turns ALL into null and every other tab into its constant name.
 */
package com.syrinia.core_repo.api.request;

import androidx.annotation.StringRes;

import com.syrinia.core_repo.R;

import org.jetbrains.annotations.Nullable;

public enum NotificationCategory {
   ALL(R.string.notification_center_tab_all),
   ACTIVITY(R.string.notification_center_tab_activity),
   SYSTEM(R.string.notification_center_tab_system);

   public final int labelRes;

   public final int getLabelStringRes() {
      return this.labelRes;
   }

   @Nullable
   public final String toNullableString() {
      // For example, SYSTEM gives "SYSTEM" and ALL gives null.
      return this == ALL ? null : this.toString();
   }

   private NotificationCategory(@StringRes int labelRes) {
      this.labelRes = labelRes;
   }
}
