/*
 * Six sync progress values, running from scheduling through syncing to outcome states.
 */
package com.syrinia.core_repo.sync;

public enum SyncState {
    SCHEDULING,
    ENQUEUED,
    SYNCING,
    SYNC_WITHOUT_DATA,
    SYNC_SUCCESS,
    SYNC_FAILURE
}
