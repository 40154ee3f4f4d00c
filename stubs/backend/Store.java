// Stand-in for the app's backend (see Backend.java): the in-memory state every area reads and writes, plus the user
// shapes (UserProfile, FriendshipData, CommentUser) the areas hand out.
package stubs.backend;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    static Map<String, JsonObject> users;          // uid -> stored profile fields
    static Set<String> follows;                    // "follower>followee"
    static Set<String> invites;                    // "sender>receiver"
    static Map<String, String> channels;           // "a|b" (sorted) -> channel id; present = friends
    static Map<String, Set<String>> userGames;     // uid -> OXO games added to the account
    static Map<String, JsonObject> posts;          // id -> GamePostEntity fields (+ _t)
    static Map<String, JsonObject> comments;       // id -> CommentEntity fields (+ _user, _reply, _t)
    static Map<String, JsonObject> reels;          // id -> ReelData fields (+ _t)
    static Map<String, JsonObject> reelComments;   // id -> ReelCommentEntity fields
    static Map<String, Set<String>> likes;         // item id -> uids
    static Map<String, Set<String>> views;         // item id -> uids that watched / read
    static List<JsonObject> notifications;         // NotificationEntity fields + _to
    static Map<String, Long> unreadClearedAt;      // uid or device id -> time the badge was cleared
    static List<JsonObject> playHistory;           // PlayHistory as posted
    static Map<String, JsonObject> resumes;        // "uid|gameId" -> GameResumeRequest fields
    static Map<String, JsonObject> gameRecords;    // "uid|gameId" -> best score / level / clearedAt
    static Map<String, Map<String, Integer>> rewards; // uid -> reward id -> count
    static Map<String, JsonObject> highlights;     // id -> job (gameId, state, segments, ...)
    static Map<String, JsonObject> subscriptions;  // uid -> committed purchase
    static Map<String, Integer> highlightUsed;     // uid -> highlights spent this period
    static Map<String, JsonObject> playing;        // uid -> playing settings
    static Map<String, JsonObject> ytChannels;     // uid -> YTChannelResponse
    static List<JsonObject> reports;
    static List<JsonObject> messages;
    static Map<String, JsonObject> games;          // gameId -> reported GameInfoRequest (games seen on devices)

    private Store() {}

    static void reset() {
        users = new LinkedHashMap<>();
        follows = new LinkedHashSet<>();
        invites = new LinkedHashSet<>();
        channels = new HashMap<>();
        userGames = new HashMap<>();
        posts = new LinkedHashMap<>();
        comments = new LinkedHashMap<>();
        reels = new LinkedHashMap<>();
        reelComments = new LinkedHashMap<>();
        likes = new HashMap<>();
        views = new HashMap<>();
        notifications = new ArrayList<>();
        unreadClearedAt = new HashMap<>();
        playHistory = new ArrayList<>();
        resumes = new LinkedHashMap<>();
        gameRecords = new LinkedHashMap<>();
        rewards = new HashMap<>();
        highlights = new LinkedHashMap<>();
        subscriptions = new HashMap<>();
        highlightUsed = new HashMap<>();
        playing = new HashMap<>();
        ytChannels = new HashMap<>();
        reports = new ArrayList<>();
        messages = new ArrayList<>();
        games = new LinkedHashMap<>();
    }

    /** The stored user, made on first sight (a token the Auth stand-in gave names a real account). */
    static JsonObject user(String uid) {
        return users.computeIfAbsent(uid, id -> Backend.obj("id", id, "displayName", "", "email", "", "signIn", "",
                "createAt", Backend.now(), "_t", System.currentTimeMillis()));
    }

    static boolean known(String uid) { return users.containsKey(uid); }

    static boolean following(String a, String b) { return follows.contains(a + ">" + b); }

    static String pair(String a, String b) { return a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a; }

    static String channel(String a, String b) { return channels.get(pair(a, b)); }

    static List<String> friendsOf(String uid) {
        List<String> out = new ArrayList<>();
        for (String k : channels.keySet()) {
            String[] p = k.split("\\|");
            if (p[0].equals(uid)) out.add(p[1]);
            else if (p[1].equals(uid)) out.add(p[0]);
        }
        return out;
    }

    static boolean subscribed(String uid) {
        JsonObject s = subscriptions.get(uid);
        return s != null && Backend.num(s, "_expiry") > System.currentTimeMillis();
    }

    static boolean official(String uid) {
        for (var e : Backend.seedArr("officialUsers")) if (e.getAsString().equals(uid)) return true;
        return false;
    }

    static long count(Set<String> edges, String side, String uid) {
        return edges.stream().filter(e -> side.equals("from") ? e.startsWith(uid + ">") : e.endsWith(">" + uid)).count();
    }

    /** UserProfile as seen by viewer. */
    static JsonObject profile(String uid, String viewer) {
        JsonObject u = user(uid);
        JsonObject p = Backend.pub(u);
        if (!uid.equals(viewer)) {
            p.remove("fcmToken");
            p.remove("fcmTokenTimestamp");
            p.addProperty("email", "");
        }
        p.addProperty("followingCount", count(follows, "from", uid));
        p.addProperty("fansCount", count(follows, "to", uid));
        p.addProperty("friendCount", friendsOf(uid).size());
        p.addProperty("isFollowing", viewer != null && following(viewer, uid));
        p.addProperty("isSubscribed", subscribed(uid));
        p.addProperty("isOfficial", official(uid));
        String role = "NONE";
        if (viewer != null && invites.contains(viewer + ">" + uid)) role = "SENDER";
        else if (viewer != null && invites.contains(uid + ">" + viewer)) role = "RECEIVER";
        p.addProperty("friendInviteRole", role);
        p.addProperty("channelId", viewer == null ? null : channel(viewer, uid));
        p.addProperty("hasNewFriendInvite", count(invites, "to", uid) > 0);
        long liked = 0;
        for (JsonObject post : posts.values()) if (uid.equals(Backend.str(post, "userId"))) liked += likes.getOrDefault(Backend.str(post, "id"), Set.of()).size();
        for (JsonObject reel : reels.values()) if (uid.equals(Backend.str(reel, "userId"))) liked += likes.getOrDefault(Backend.str(reel, "id"), Set.of()).size();
        p.addProperty("likeCount", liked);
        return p;
    }

    /** FriendshipData of uid as seen by viewer. */
    static JsonObject friendship(String uid, String viewer) {
        JsonObject u = user(uid);
        return Backend.obj("id", uid, "isFollowing", viewer != null && following(viewer, uid),
                "displayName", Backend.str(u, "displayName"), "avatarPhotoUrl", Backend.str(u, "photoUrl"),
                "isSubscribed", subscribed(uid), "isOfficial", official(uid),
                "playingGameId", Backend.str(u, "playingGameId"), "recentPlayingGameId", Backend.str(u, "recentPlayingGameId"),
                "channelId", viewer == null ? null : channel(viewer, uid));
    }

    /** CommentUser. */
    static JsonObject commentUser(String uid) {
        JsonObject u = user(uid);
        return Backend.obj("id", uid, "displayName", Backend.str(u, "displayName"), "photoUrl", Backend.str(u, "photoUrl"),
                "isSubscribed", subscribed(uid));
    }

    /** Adds a NotificationEntity for user "to" (not for actions on one's own things). */
    static void notify(String to, String from, String type, String action, Object... fields) {
        if (to == null || to.equals(from)) return;
        JsonObject n = Backend.obj("id", Backend.nextId(), "createAt", Backend.now(), "action", action, "type", type,
                "category", type.equals("SUBSCRIPTION") || type.equals("HIGHLIGHT") || type.equals("LEADERBOARD") ? "SYSTEM" : "ACTIVITY",
                "haveRead", false, "senderId", from);
        JsonObject extra = Backend.obj(fields);
        for (var e : extra.entrySet()) n.add(e.getKey(), e.getValue());
        n.addProperty("_to", to);
        n.addProperty("_t", System.currentTimeMillis());
        notifications.add(n);
    }

    static Set<String> set(Map<String, Set<String>> m, String key) { return m.computeIfAbsent(key, k -> new HashSet<>()); }
}
