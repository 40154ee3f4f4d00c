/*
 * Shows a pull-to-refresh list of news items and opens a tapped item in a web screen. The host is
 * cast to MainViewCallback on attach and the view model is obtained in onCreate, both before
 * onViewCreated wires the list, refresh listener and observers. The view model's LiveData drives
 * the refresh spinner and the controller's data, and clicks come back through onNewsClick, which
 * records the read and logs analytics.
 */
package com.syrinia.gamelauncher.ui.forum.news

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.epoxy.EpoxyRecyclerView
import com.syrinia.core_repo.news.entity.News
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.bus.Analytics
import com.syrinia.gamelauncher.ui.MainNavigationFragment
import com.syrinia.gamelauncher.ui.main.MainViewCallback
import com.syrinia.gamelauncher.ui.web.WebActivity
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class NewsFragment : Hilt_NewsFragment(R.layout.fragment_news), MainNavigationFragment, NewsView {

    lateinit var viewModel: NewsViewModel

    /**
     * Built lazily on first use in onViewCreated; the fragment is passed as NewsView so the
     * controller can call goToLauncher.
     */
    private val controller by lazy { NewsController(this, ::onNewsClick) }

    private lateinit var viewCallback: MainViewCallback

    private fun onNewsClick(news: News) {
        Timber.d("news click: $news")
        WebActivity.openWeb(requireContext(), news.link)
        viewModel.recordNewsRead(news)

        Analytics.logNewsClick(news.source)
    }

    override fun goToLauncher() {
        Timber.d("goToLauncher click")
        viewCallback.switchToHome()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement MainViewCallback.
        viewCallback = context as MainViewCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(NewsViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<EpoxyRecyclerView>(R.id.rvNews)!!.setController(controller)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)!!.setOnRefreshListener {
            viewModel.fetchNews()
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed and avoids
        // duplicate observers when it is recreated.
        viewModel.progressState.observe(viewLifecycleOwner) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)!!.isRefreshing = it
        }
        viewModel.newsModels.observe(viewLifecycleOwner) {
            controller.setData(it)
        }
    }
}
