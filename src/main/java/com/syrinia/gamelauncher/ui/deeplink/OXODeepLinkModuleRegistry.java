/*
 * Lists the URI templates mapped to methods of OXODeepLinkIntent and builds the match index that
 * DeepLinkDispatch searches when it resolves a link. Several methods can be reached from more than
 * one template, such as an https form and an oxo form of the same path. The public constructor
 * supplies the list, and the private one derives the index from that same list before handing both
 * to BaseRegistry.
 */
package com.syrinia.gamelauncher.ui.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.DeepLinkUri;
import com.airbnb.deeplinkdispatch.Root;
import com.airbnb.deeplinkdispatch.base.Utils;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * The @DeepLink patterns of OXODeepLinkIntent, in the base 5.1.0 registry form: each entry's position is its match
 * id, and the match index is built from the same entries (as DeepLinkDispatch's processor would write it).
 */
public final class OXODeepLinkModuleRegistry extends BaseRegistry {
    /**
     * With eighteen entries, ids run from 0 for the first template to 17 for the last; inserting a
     * line shifts every later id, which stays consistent only because the index is rebuilt from
     * this same list.
     */
    public OXODeepLinkModuleRegistry() {
        this(Arrays.asList(
                entry("https://app.example/gamelauncher/game/{gameId}", "gameIntent"),
                entry("oxo://app.example/gamelauncher/game/{gameId}/{gameId}", "gameIntent"),
                entry("https://share.example/user/{userId}/{gameId}", "gameResumeIntent"),
                entry("oxo://app.example/user/{userId}/{gameId}", "gameResumeIntent"),
                entry("https://app.example/gamelauncher/post/{postId}", "postIntent"),
                entry("oxo://app.example/gamelauncher/post/{postId}", "postIntent"),
                entry("https://share.example/post/{postId}", "postIntent"),
                entry("oxo://app.example/highlights/publish", "publishReelIntent"),
                entry("https://share.example/highlights/{reelId}", "reelIntent"),
                entry("oxo://app.example/highlights/{reelId}", "reelIntent"),
                entry("https://app.example/gamelauncher/subscription", "subscriptionIntent"),
                entry("oxo://app.example/gamelauncher/subscription", "subscriptionIntent"),
                entry("https://app.example/gamelauncher/user/{userId}", "userIntent"),
                entry("oxo://app.example/gamelauncher/user/{userId}", "userIntent"),
                entry("https://share.example/user/{userId}", "userIntent"),
                entry("https://app.example/gamelauncher/video/{videoId}", "videoIntent"),
                entry("oxo://app.example/gamelauncher/video/{videoId}", "videoIntent"),
                entry("oxo://app.example/webgame/{gameId}", "webGameIntent")));
    }

    private OXODeepLinkModuleRegistry(List<DeepLinkEntry> entries) {
        // The index is read back from strings serialized out of a trie of these entries, and the
        // third argument is an empty set of strings.
        super(
                entries,
                Utils.readMatchIndexFromStrings(
                        matchIndexStrings(entries)),
                new HashSet<String>(Arrays.asList(new String[]{})));
    }

    private static DeepLinkEntry entry(String uriTemplate, String method) {
        // METHOD marks the target as a named method on OXODeepLinkIntent rather than an activity
        // to start directly.
        return new DeepLinkEntry(uriTemplate, DeepLinkEntry.Type.METHOD, OXODeepLinkIntent.class, method);
    }

    private static String[] matchIndexStrings(List<DeepLinkEntry> entries) {
        Root root = new Root();
        for (int i = 0; i < entries.size(); i++) {
            DeepLinkEntry entry = entries.get(i);
            // Each template is parsed and inserted into the trie with its list position as the
            // value, together with the target class name and method name.
            root.addToTrie(i, DeepLinkUri.parse(entry.getUriTemplate()), entry.getActivityClass().getName(), entry.getMethod());
        }
        // The flattened trie strings are what readMatchIndexFromStrings turns back into the index.
        return root.getStrings().toArray(new String[0]);
    }
}
