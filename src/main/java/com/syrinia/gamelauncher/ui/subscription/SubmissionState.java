/*
 * Stages a purchase submission can be in: none yet, in progress, succeeded or failed.
 */
package com.syrinia.gamelauncher.ui.subscription;

public enum SubmissionState {
    NONE, IN_PROGRESS, SUCCESS, FAIL
}
