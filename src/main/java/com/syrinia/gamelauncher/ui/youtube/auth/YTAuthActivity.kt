/*
 * Shows the YouTube auth screen inside a ComposeView wrapped in OXOTheme. Hilt injects a
 * view-model factory and an authenticator, and the local factory combines them to build the view
 * model. The screen's navigator finishes the activity on navigateUp and calls startAuthenticate on
 * that view model on startAuth.
 */
package com.syrinia.gamelauncher.ui.youtube.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import com.syrinia.core.compose.theme.OXOTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class YTAuthActivity : Hilt_YTAuthActivity() {
	/**
	 * This is lazy, and its factory reads the injected fields, so value must only be read once
	 * injection has happened, as in the setContent block.
	 */
	private val viewModelDelegate = viewModels<YTAuthViewModel> { YTAuthViewModelFactory(this) }

	@Inject lateinit var vmFactory: YTAuthViewModel.Factory
	@Inject lateinit var ytAuthenticator: YTAuthenticator

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val view = ComposeView(this)
		view.setContent {
			OXOTheme {
				YTAuthScreen(viewModelDelegate.value, object : YTAuthNavigator {
					override fun navigateUp() {
						finish()
					}

					override fun startAuth() {
						viewModelDelegate.value.startAuthenticate()
					}
				})
			}
		}
		setContentView(view)
	}

	companion object {
		/**
		 * The intent carries no extras, so the screen relies only on its injected state.
		 */
		fun launch(context: Context) {
			val intent = Intent(context, YTAuthActivity::class.java)
			context.startActivity(intent)
		}
	}
}
