/*
 * Extension helpers that push fragments into a container, show dialogs only when the manager can
 * still accept them, size grids, and open the app's system settings. Every push helper goes
 * through inTransaction, which builds one transaction from the caller's lambda and commits it
 * while allowing state loss. Null or empty tags are treated as absent. Except for launch with
 * shouldAddToBackStack false, each push records one unnamed back-stack entry, so Back undoes it.
 */
package com.syrinia.core.extension

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.syrinia.core.R

/**
 * The lambda must return the transaction to commit. Builder calls return the same transaction, so
 * ending the block with one works. commitAllowingStateLoss does not throw after state is saved,
 * but that commit can be lost on restore.
 */
inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    beginTransaction().func().commitAllowingStateLoss()
}

fun FragmentManager.launch(
    fragment: Fragment,
    containerId: Int = android.R.id.content,
    tag: String? = null,
    shouldAddToBackStack: Boolean = true
) {
    inTransaction {
        if (tag.isNullOrEmpty()) {
            add(containerId, fragment)
        } else {
            add(containerId, fragment, tag)
        }

        if (shouldAddToBackStack) {
            addToBackStack(null)
        }
        this
    }
}

/**
 * 如果容器內已經有 Fragment，就執行 replace、否則 add。
 */
fun FragmentManager.replaceOrAdd(
    fragment: Fragment,
    containerId: Int = android.R.id.content,
    tag: String? = null
) {
    // The choice between add and replace depends only on whether the container holds a fragment at
    // this moment.
    if (topFragment(containerId) != null) {
        inTransaction {
            // This call runs synchronously on the manager while the new transaction is still being
            // built. The current top back-stack entry is undone first, so the new fragment takes
            // its place and the stack does not grow deeper.
            popBackStackImmediate()
            if (tag.isNullOrEmpty()) {
                replace(containerId, fragment)
            } else {
                replace(containerId, fragment, tag)
            }
            addToBackStack(null)
        }
    } else {
        inTransaction {
            if (tag.isNullOrEmpty()) {
                add(containerId, fragment)
            } else {
                add(containerId, fragment, tag)
            }
            addToBackStack(null)
        }
    }
}

fun FragmentManager.slideUp(
    fragment: Fragment,
    containerId: Int = android.R.id.content,
    tag: String? = null
) {
    inTransaction {
        // The arguments are enter, exit, popEnter and popExit. Passing the same pair twice makes
        // Back replay the animations used on the push.
        setCustomAnimations(
            R.anim.slide_in_from_bottom,
            R.anim.slide_out_from_top,
            R.anim.slide_in_from_bottom,
            R.anim.slide_out_from_top
        )
        if (tag.isNullOrEmpty()) {
            add(containerId, fragment)
        } else {
            add(containerId, fragment, tag)
        }
        addToBackStack(null)
    }
}


fun FragmentManager.popupIn(
    fragment: Fragment,
    containerId: Int = android.R.id.content,
    tag: String? = null
) {
    inTransaction {
        // Uses the same ordering as slideUp, with the popup animations for both push and pop.
        setCustomAnimations(
            R.anim.popup_enter,
            R.anim.popup_exit,
            R.anim.popup_enter,
            R.anim.popup_exit
        )
        if (tag.isNullOrEmpty()) {
            add(containerId, fragment)
        } else {
            add(containerId, fragment, tag)
        }
        addToBackStack(null)
    }
}

fun FragmentManager.slideIn(
    fragment: Fragment,
    containerId: Int = android.R.id.content,
    tag: String? = null
) {
    inTransaction {
        setCustomAnimations(
            R.anim.slide_in_from_right,
            R.anim.slide_out_from_left,
            R.anim.slide_in_from_right,
            R.anim.slide_out_from_left
        )
        if (tag.isNullOrEmpty()) {
            add(containerId, fragment)
        } else {
            add(containerId, fragment, tag)
        }
        addToBackStack(null)
    }
}

/**
 * 安全的 [show] 提示框。
 *
 *  - 傳入的 Fragment 必須是 Dialogue
 *  - 當 [FragmentManager] 物件為 null 時不會開啟提示框
 *  - 當 [FragmentManager] 已被銷毀或者已經儲存狀態時不會開啟提示框
 */
fun DialogFragment.safeShow(manager: FragmentManager?, tag: String? = null) {
    if (manager == null) return
    // DialogFragment.show commits a transaction, which throws once the state is saved, so these
    // checks return silently instead.
    if (manager.isDestroyed || manager.isStateSaved) return
    show(manager, tag)
}

fun Fragment.spanCount(gridWidthInDp: Int): Int {
    val displayMetrics = resources.displayMetrics
    // Converts the width to dp. For example, 1080 px at density 2.75 gives about 392.7 dp, and a
    // grid width of 120 then truncates 3.27 to 3 columns.
    val dpWidth = displayMetrics.widthPixels / displayMetrics.density
    return (dpWidth / gridWidthInDp).toInt()
}

fun FragmentManager.topFragment(containerId: Int): Fragment? {
    return findFragmentById(containerId)
}

fun Fragment.startAppSetting() {
    // Does nothing while the fragment has no activity; otherwise it opens the system app-details
    // screen for this package.
    activity?.packageName?.let {
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.data = Uri.parse("package:${it}")
        startActivity(intent)
    }
}

/**
 * A dialog listing items; onClick gets the index of the item tapped. Call show() on the result.
 */
fun Fragment.selector(items: Array<String>, onClick: (DialogInterface, Int) -> Unit): AlertDialog.Builder =
    AlertDialog.Builder(requireContext()).setItems(items) { dialog, which -> onClick(dialog, which) }
