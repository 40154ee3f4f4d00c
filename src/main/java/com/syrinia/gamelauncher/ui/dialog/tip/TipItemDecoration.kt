package com.syrinia.gamelauncher.ui.dialog.tip

import androidx.recyclerview.widget.RecyclerView

/**
 * The decoration TipDialogFragment adds to its tip list; the callers only create it, so it leaves
 * the default (no) offsets.
 */
class TipItemDecoration : RecyclerView.ItemDecoration()
