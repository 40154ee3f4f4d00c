/*
 * Merges the news and community navigation contracts into one interface, and adds language-setting
 * and back navigation.
 */
package com.syrinia.gamelauncher.ui.forum.compose;

import com.syrinia.gamelauncher.ui.forum.community.CommunityNavigator;
import com.syrinia.gamelauncher.ui.forum.news.compose.NewsNavigator;

public interface ForumNavigator extends NewsNavigator, CommunityNavigator {
    void navigateToLanguageSetting();

    void navigateUp();
}
