/*
 * Holds an internal String-taking lambda with an empty body, separate from the other String
 * lambdas here.
 */
package com.syrinia.gamelauncher.ui.user

internal val StringLabelNoOp: (String) -> Unit = { }
