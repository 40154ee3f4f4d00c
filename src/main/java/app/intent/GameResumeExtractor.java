/*
 * Static helpers that read typed parcelable extras from an Intent, each under its own fixed key.
 */
package app.intent;

import android.content.Intent;

import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel;

/** Reads parcelable extras from intents. */
public final class GameResumeExtractor {
  public static Object getParcelable(Intent intent, Class cls) {
    // The caller picks the class, but the key stays fixed. The result is null when the extra is
    // absent.
    return intent.getParcelableExtra("android.service.credentials.extra.BEGIN_GET_CREDENTIAL_REQUEST", cls);
  }

  public static Object getGameResume(Intent intent) {
    return intent.getParcelableExtra("PARAM_GAME_RESUME", GameResumeUiModel.class);
  }
}
