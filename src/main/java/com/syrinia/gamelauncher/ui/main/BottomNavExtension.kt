package com.syrinia.gamelauncher.ui.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syrinia.gamelauncher.R
import com.google.android.material.bottomnavigation.BottomNavigationView

fun BottomNavigationView.setBadge(tabResId: Int, visible: Boolean) {
  // An unknown tab id yields null, and nothing changes.
  val menuItemView: ViewGroup? = findViewById(tabResId)
  // The badge view is inflated into the tab the first time it is needed.
  val badge = menuItemView?.let { group ->
    group.findViewById<View>(R.id.menuItemBadge)
      ?: run {
        // With attachToRoot true, inflate returns the tab rather than the badge, so the badge is
        // looked up by id afterwards.
        LayoutInflater.from(group.context).inflate(R.layout.view_badge, group, true)
        group.findViewById(R.id.menuItemBadge)
      }
  }

  badge?.visibility = if (visible) View.VISIBLE else View.GONE
}
