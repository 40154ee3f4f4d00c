/*
 * Holds no state or logic. Hilt creates it for ForumFragment's viewModels() delegate.
 */
package com.syrinia.gamelauncher.ui.forum

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel class ForumViewModel @Inject constructor() : ViewModel() {}
