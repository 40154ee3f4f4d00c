package app.intent;

import android.content.Intent;

import com.syrinia.core_repo.news.entity.NewsEntity;

/** Reads the news entity extra from an intent. */
public final class NewsEntityExtractor {
  /**
   * Returns null if the extra is missing or is not a NewsEntity. The typed overload of
   * getParcelableExtra requires API 33 or later.
   */
  public static Object getNewsEntity(Intent intent) {
    return intent.getParcelableExtra("PARAM_NEWS_ENTITY", NewsEntity.class);
  }
}
