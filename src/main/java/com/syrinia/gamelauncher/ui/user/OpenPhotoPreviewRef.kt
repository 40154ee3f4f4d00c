/*
 * One-argument callable that passes the given URL string to the navigator's photo preview.
 */
package com.syrinia.gamelauncher.ui.user

private class OpenPhotoPreviewRef(
  private val navigator: ProfileScreenNavigator,
) : (String) -> Unit {
  override fun invoke(url: String) {
    navigator.openPhotoPreview(url)
  }
}
