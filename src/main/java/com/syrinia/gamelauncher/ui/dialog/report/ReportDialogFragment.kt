/*
 * Shows a dialog for reporting a forum post or comment. show puts both ids into the arguments, and
 * onViewCreated wires the buttons and observes the view model's loading and finished streams. On
 * submit, the checked radio button becomes a ReportReason string and the view model is asked to
 * report the post, or the comment if there is no post id. A finished event shows a toast and
 * dismisses the dialog, and onResume resizes the window each time the dialog resumes.
 */
package com.syrinia.gamelauncher.ui.dialog.report

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.syrinia.core.extension.safeShow
import com.syrinia.core.extension.toPx
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.web.WebActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReportDialogFragment : Hilt_ReportDialogFragment() {

    companion object {
        /**
         * Both ids default to empty. Because submit checks postId first, passing both ids reports
         * only the post.
         */
        fun show(fm: FragmentManager, postId: String = "", commentId: String = "") {
            val dialog = ReportDialogFragment()
            dialog.arguments = bundleOf("KEY_POST_ID" to postId, "KEY_COMMENT_ID" to commentId)
            dialog.safeShow(fm)
        }
    }

    private val viewModel by viewModels<ReportDialogViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_report, container, false)
    }

    override fun onResume() {
        super.onResume()

        // If the dialog has no window yet, nothing is resized.
        val window = dialog?.window ?: return

        val displaySize = activity?.windowManager?.defaultDisplay?.let {
            Point().apply {
                it.getSize(this)
            }
        }
        // 90% of the screen width, or 320dp when the size is unknown
        val width = displaySize?.let {
            // A width of 1080 px gives 1080 * 9 / 10 = 972 px. The multiplication comes first so
            // the integer division keeps precision.
            if (it.x != 0) it.x * 9 / 10 else 320.toPx
        } ?: 320.toPx

        val layoutParams = window.attributes
        layoutParams.width = width
        window.attributes = layoutParams
        // Clears the default window background, so only the inflated layout's drawing shows.
        window.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val policyLink = view.findViewById<TextView>(R.id.policyLink)!!
        policyLink.paint.isUnderlineText = true
        policyLink.setOnClickListener { onPolicyLinkClicked(it) }
        view.findViewById<View>(R.id.submitButton)!!.setOnClickListener { onSubmitClicked(it) }
        view.findViewById<View>(R.id.cancelButton)!!.setOnClickListener { onCancelClicked(it) }

        // These observers are bound to viewLifecycleOwner, so they stop once the view is
        // destroyed; their handlers call requireView.
        viewModel.loading.observe(viewLifecycleOwner) { onLoadingChanged(it) }
        viewModel.finished.observe(viewLifecycleOwner) { onReportFinished(it) }
    }

    private fun onPolicyLinkClicked(view: View) {
        WebActivity.openWeb(requireContext(), getString(R.string.string_privacy_policy_link))
    }

    private fun onSubmitClicked(view: View) {
        val postId = requireArguments().getString("KEY_POST_ID", "")
        val commentId = requireArguments().getString("KEY_COMMENT_ID", "")
        // With no button checked, checkedRadioButtonId is -1, which falls through to OTHER.
        val reason = when (requireView().findViewById<RadioGroup>(R.id.radioGroup)!!.checkedRadioButtonId) {
            R.id.rbAbusive -> ReportReason.ABUSIVE
            R.id.rbMisinformation -> ReportReason.MISINFORMATION
            R.id.rbSpam -> ReportReason.SPAM
            else -> ReportReason.OTHER
        }
        // An empty postId means the dialog was opened for a comment.
        if (postId.isNotEmpty()) {
            viewModel.reportPost(postId, reason)
        } else {
            viewModel.reportComment(commentId, reason)
        }
    }

    private fun onCancelClicked(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onLoadingChanged(loading: Boolean) {
        requireView().findViewById<View>(R.id.progress_bar)!!.isVisible = loading
    }

    /**
     * The view model fires finished after both successful and failed requests, so this runs in
     * either case.
     */
    private fun onReportFinished(unit: Unit) {
        Toast.makeText(requireContext(), R.string.string_report_success, Toast.LENGTH_SHORT).show()
        dismissAllowingStateLoss()
    }
}
