package com.syrinia.core_repo.notification

import com.syrinia.core_repo.api.serialize.NotificationAction
import com.syrinia.core_repo.api.serialize.NotificationType

/**
 * A notification of [type] came with an [action] that type does not have.
 */
class UnexpectedActionException(type: NotificationType, action: NotificationAction) :
    IllegalStateException("unexpected action $action for notification type $type")
