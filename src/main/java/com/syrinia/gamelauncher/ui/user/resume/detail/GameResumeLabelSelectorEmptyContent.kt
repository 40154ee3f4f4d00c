/*
 * Defines a composable lambda whose body is empty, so invoking it emits no UI.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import androidx.compose.runtime.Composable

internal val GameResumeLabelSelectorEmptyContent: @Composable () -> Unit =
    {}
