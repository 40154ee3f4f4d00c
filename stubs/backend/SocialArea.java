// Stand-in for the app's backend (see Backend.java): PostApi, PublishApi, CommentApi, ReelsApi, ReportApi,
// TranslateApi, NotificationApi, MessageApi (mirrored into the Firestore stand-in, where the app reads chat) and
// YoutubeApi.
package stubs.backend;

import static stubs.backend.Backend.*;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class SocialArea {
    private SocialArea() {}

    static void register() {
        posts();
        comments();
        reels();
        notifications();
        youtube();
        on("POST", "/v1/report", r -> {
            JsonObject b = r.obj();
            if (str(b, "targetId") == null || str(b, "targetType") == null || !b.has("reason")) throw new HttpError(400, "incomplete report");
            JsonObject rep = b.deepCopy();
            rep.addProperty("reporter", r.me());
            rep.addProperty("createAt", now());
            Store.reports.add(rep);
            return null;
        });
        // No translation engine here: the text comes back as sent.
        on("GET", "/v1/translation", r -> obj("translatedText", r.q("text")));
        on("POST", "/v1/channel/{channelId}/message", r -> {
            String other = member(r.p("channelId"), r.me());
            JsonObject m = r.obj().deepCopy();
            m.addProperty("channelId", r.p("channelId"));
            m.addProperty("senderId", r.me());
            m.addProperty("_t", System.currentTimeMillis());
            Store.messages.add(m);
            mirrorMessage(r.p("channelId"), r.me(), other, m);
            Store.notify(other, r.me(), "USER", "MESSAGE", "channelId", r.p("channelId"));
            return null;
        });
        on("POST", "/v1/channel/{channelId}/message/read", r -> {
            member(r.p("channelId"), r.me());
            JsonObject u = Store.user(r.me());
            u.addProperty("_read:" + r.p("channelId"), System.currentTimeMillis());
            unreadDoc(r.p("channelId"), r.me()).set(Map.of("count", 0L));
            Store.notifications.removeIf(n -> r.me().equals(str(n, "_to")) && "MESSAGE".equals(str(n, "action"))
                    && r.p("channelId").equals(str(n, "channelId")));
            return null;
        });
    }

    /**
     * The app reads chat from Firestore: the message goes to channels/<id>/messages (with the fields of its
     * MessageContent), the channel document gets members, timestamp and lastMessage, and the receiver's
     * channels/<id>/unread/<uid> count goes up by one.
     */
    private static void mirrorMessage(String channelId, String sender, String receiver, JsonObject m) {
        Map<String, Object> doc = new LinkedHashMap<>();
        for (String k : new String[] {"type", "content", "imgUrl", "requestId"}) {
            if (str(m, k) != null) doc.put(k, str(m, k));
        }
        doc.put("channelId", channelId);
        doc.put("senderId", sender);
        doc.put("timestamp", num(m, "_t"));
        DocumentReference channel = FirebaseFirestore.getInstance().collection("channels").document(channelId);
        DocumentReference message = channel.collection("messages").document(nextId());
        message.set(doc);
        channel.set(Map.of("members", List.of(sender, receiver), "timestamp", num(m, "_t"), "lastMessage", message));
        Long count = unreadDoc(channelId, receiver).get().getResult().getLong("count");
        unreadDoc(channelId, receiver).set(Map.of("count", (count == null ? 0L : count) + 1));
    }

    private static DocumentReference unreadDoc(String channelId, String uid) {
        return FirebaseFirestore.getInstance().document("channels/" + channelId + "/unread/" + uid);
    }

    /** The other member of a friends' channel; 403 when uid is not in it. */
    private static String member(String channelId, String uid) {
        for (var e : Store.channels.entrySet()) {
            if (!e.getValue().equals(channelId)) continue;
            String[] p = e.getKey().split("\\|");
            if (p[0].equals(uid)) return p[1];
            if (p[1].equals(uid)) return p[0];
        }
        throw new HttpError(403, "not in channel " + channelId);
    }

    // ---- posts ----

    static JsonObject postView(JsonObject p, String viewer) {
        JsonObject o = pub(p);
        String id = str(p, "id");
        o.addProperty("likeCount", Store.likes.getOrDefault(id, Set.of()).size());
        o.addProperty("isLikedByUser", viewer != null && Store.likes.getOrDefault(id, Set.of()).contains(viewer));
        o.addProperty("commentCount", Store.comments.values().stream().filter(c -> id.equals(str(c, "forumItemUuid"))).count());
        return o;
    }

    private static JsonObject post(String id) {
        JsonObject p = Store.posts.get(id);
        if (p == null) throw new HttpError(404, "no post " + id);
        return p;
    }

    private static List<JsonObject> postPage(Backend.Req r, List<JsonObject> found) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : found) out.add(postView(p, r.uid));
        return page(out, o -> str(o, "id"), r.q("cursor"), r.qi("pageSize", 20));
    }

    private static String type(Backend.Req r) { return r.q("type") == null ? "POST" : r.q("type"); }

    private static void posts() {
        on("POST", "/v1/post", r -> {
            JsonObject b = r.obj();
            if (str(b, "content") == null || str(b, "gameId") == null) throw new HttpError(400, "content and gameId required");
            String country = r.headers.getOrDefault("country", "");
            String id = nextId();
            JsonObject p = obj("id", id, "uuid", id, "createAt", now(), "uploadDate", now(), "userId", r.me(), "gameId", str(b, "gameId"),
                    "content", str(b, "content"), "photoUrl", str(b, "photoUrl"),
                    "lang", str(b, "lang") != null ? str(b, "lang") : r.headers.getOrDefault("language", ""), "country", country,
                    "type", "POST", "isBanned", false, "link", b.get("link"), "_t", System.currentTimeMillis());
            Store.posts.put(id, p);
            return postView(p, r.me());
        });
        on("GET", "/v1/forum/item/game/{gameId}", r -> postPage(r, newestFirst(Store.posts.values(), p ->
                r.p("gameId").equals(str(p, "gameId")) && type(r).equals(str(p, "type"))
                        && (r.q("lang") == null || r.q("lang").equals(str(p, "lang"))))));
        on("POST", "/v1/forum/item/game/search", r -> {
            JsonArray games = arr(r.obj(), "gameIds");
            List<String> langs = new ArrayList<>();
            for (JsonElement l : arr(r.obj(), "locales")) langs.add(str(l.getAsJsonObject(), "lang"));
            boolean following = r.qb("following"), my = r.qb("my");
            return postPage(r, newestFirst(Store.posts.values(), p -> {
                if (!type(r).equals(str(p, "type"))) return false;
                String author = str(p, "userId");
                if (my && author.equals(r.uid)) return true;
                if (following && (r.uid == null || !Store.following(r.uid, author))) return false;
                if (games.size() > 0 && !games.contains(json(str(p, "gameId")))) return false;
                return langs.isEmpty() || langs.contains(str(p, "lang"));
            }));
        });
        on("GET", "/v1/forum/item/user/{userId}", r -> {
            List<JsonObject> found = newestFirst(Store.posts.values(), p -> r.p("userId").equals(str(p, "userId")) && type(r).equals(str(p, "type")));
            return postPage(r, found);
        });
        on("GET", "/v1/forum/item/{postId}", r -> postView(post(r.p("postId")), r.uid));
        on("DELETE", "/v1/forum/item/{postId}", r -> {
            JsonObject p = post(r.p("postId"));
            if (!r.me().equals(str(p, "userId"))) throw new HttpError(403, "not the author");
            Store.posts.remove(r.p("postId"));
            Store.comments.values().removeIf(c -> r.p("postId").equals(str(c, "forumItemUuid")));
            return null;
        });
        on("POST", "/v1/like/forum/item/{itemId}", r -> {
            JsonObject p = post(r.p("itemId"));
            if (Store.set(Store.likes, r.p("itemId")).add(r.me())) {
                Store.notify(str(p, "userId"), r.me(), "FORUM", "LIKE", "forumItemUuid", r.p("itemId"), "content", str(p, "content"));
            }
            return null;
        });
        on("DELETE", "/v1/like/forum/item/{itemId}", r -> {
            post(r.p("itemId"));
            Store.set(Store.likes, r.p("itemId")).remove(r.me());
            return null;
        });
        on("POST", "/v1/forum/item/views", r -> {
            for (JsonElement id : arr(r.obj(), "itemIds")) if (Store.posts.containsKey(id.getAsString())) Store.set(Store.views, id.getAsString()).add(r.me());
            return null;
        });
        on("POST", "/v1/forum/item/{postId}/click", r -> {
            JsonObject p = post(r.p("postId"));
            p.addProperty("_clicks", num(p, "_clicks") + 1);
            return null;
        });
    }

    // ---- comments ----

    private static JsonObject comment(JsonObject c) {
        JsonObject o = pub(c);
        o.add("user", Store.commentUser(str(c, "_user")));
        String reply = str(c, "_reply");
        o.add("replyUser", reply == null ? null : obj("id", reply, "displayName", str(Store.user(reply), "displayName")));
        return o;
    }

    private static List<JsonObject> commentPage(Backend.Req r, String key, String target, java.util.Map<String, JsonObject> from) {
        List<JsonObject> found = newestFirst(from.values(), c -> target.equals(str(c, key)));
        if ("asc".equalsIgnoreCase(r.q("sort"))) java.util.Collections.reverse(found);
        int start = 0;
        String cursor = r.q("cursor");
        if (cursor != null) {
            for (int i = 0; i < found.size(); i++) if (cursor.equals(str(found.get(i), "id"))) start = r.qb("inclusive") ? i : i + 1;
        }
        List<JsonObject> out = new ArrayList<>();
        for (int i = start; i < found.size() && out.size() < r.qi("pageSize", 20); i++) out.add(comment(found.get(i)));
        return out;
    }

    private static JsonObject newComment(Backend.Req r, String key, String target) {
        JsonObject b = r.obj();
        if (str(b, "content") == null) throw new HttpError(400, "content required");
        String id = nextId();
        JsonObject c = obj("id", id, "createAt", now(), "updatedAt", now(), key, target, "content", str(b, "content"),
                "photoUrl", str(b, "photoUrl"), "isForumItemBanned", false, "isBanned", false, "link", b.get("link"),
                "_user", r.me(), "_reply", str(b, "replyUserId"), "_t", System.currentTimeMillis());
        return c;
    }

    private static void comments() {
        on("GET", "/v1/comment/forum/item/{postId}", r -> commentPage(r, "forumItemUuid", r.p("postId"), Store.comments));
        on("POST", "/v1/comment/forum/item/{itemId}", r -> {
            JsonObject p = post(r.p("itemId"));
            JsonObject c = newComment(r, "forumItemUuid", r.p("itemId"));
            Store.comments.put(str(c, "id"), c);
            Store.notify(str(p, "userId"), r.me(), "FORUM", "COMMENT", "forumItemUuid", r.p("itemId"), "commentId", str(c, "id"),
                    "content", str(c, "content"));
            String reply = str(c, "_reply");
            if (reply != null && !reply.equals(str(p, "userId"))) {
                Store.notify(reply, r.me(), "FORUM", "REPLY", "forumItemUuid", r.p("itemId"), "commentId", str(c, "id"), "content", str(c, "content"),
                        "replyUserId", reply, "replyUserDisplayName", str(Store.user(reply), "displayName"));
            }
            return comment(c);
        });
        on("DELETE", "/v1/comment/{commentId}", r -> {
            JsonObject c = Store.comments.get(r.p("commentId"));
            if (c == null) throw new HttpError(404, "no comment");
            if (!r.me().equals(str(c, "_user"))) throw new HttpError(403, "not the author");
            Store.comments.remove(r.p("commentId"));
            return null;
        });
        on("GET", "/v1/comment/user/{userId}", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : newestFirst(Store.comments.values(), c -> r.p("userId").equals(str(c, "_user")))) out.add(comment(c));
            return page(out, o -> str(o, "id"), r.q("cursor"), r.qi("pageSize", 20));
        });
        on("GET", "/v1/reels/{reelsUuid}/comment", r -> commentPage(r, "reelsUuid", r.p("reelsUuid"), Store.reelComments));
        on("POST", "/v1/reels/{reelsUuid}/comment", r -> {
            JsonObject reel = reel(r.p("reelsUuid"));
            JsonObject c = newComment(r, "reelsUuid", r.p("reelsUuid"));
            Store.reelComments.put(str(c, "id"), c);
            Store.notify(str(reel, "userId"), r.me(), "REELS", str(c, "_reply") == null ? "REELS_COMMENT" : "REELS_REPLY",
                    "reelsId", r.p("reelsUuid"), "reelsCommentId", str(c, "id"), "content", str(c, "content"));
            return comment(c);
        });
        on("DELETE", "/v1/reels/comment/{commentId}", r -> {
            JsonObject c = Store.reelComments.get(r.p("commentId"));
            if (c == null) throw new HttpError(404, "no comment");
            if (!r.me().equals(str(c, "_user"))) throw new HttpError(403, "not the author");
            Store.reelComments.remove(r.p("commentId"));
            return null;
        });
    }

    // ---- reels ----

    private static JsonObject reel(String id) {
        JsonObject reel = Store.reels.get(id);
        if (reel == null) throw new HttpError(404, "no reel " + id);
        return reel;
    }

    private static JsonObject reelView(JsonObject reel, String viewer) {
        JsonObject o = pub(reel);
        String id = str(reel, "id"), author = str(reel, "userId");
        JsonObject u = Store.user(author);
        o.addProperty("likeCount", Store.likes.getOrDefault(id, Set.of()).size());
        o.addProperty("isLikedByUser", viewer != null && Store.likes.getOrDefault(id, Set.of()).contains(viewer));
        o.addProperty("displayName", str(u, "displayName"));
        o.addProperty("photoUrl", str(u, "photoUrl"));
        o.addProperty("isOfficial", Store.official(author));
        o.addProperty("isSubscribed", Store.subscribed(author));
        o.addProperty("isFollowing", viewer != null && Store.following(viewer, author));
        o.addProperty("channelId", viewer == null ? null : Store.channel(viewer, author));
        o.addProperty("viewCount", Store.views.getOrDefault(id, Set.of()).size());
        o.addProperty("commentCount", Store.reelComments.values().stream().filter(c -> id.equals(str(c, "reelsUuid"))).count());
        return o;
    }

    private static void reels() {
        on("GET", "/v3/reels", r -> {
            String user = r.q("userId"), game = r.q("gameId"), group = r.q("reelsGroupId"), filter = r.q("filter");
            List<JsonObject> found = newestFirst(Store.reels.values(), x -> {
                if (user != null && !user.equals(str(x, "userId"))) return false;
                if (game != null && !game.equals(str(x, "gameId"))) return false;
                if (group != null && !group.equals(str(GameArea.game(str(x, "gameId")), "reelsGroupId"))) return false;
                if ("FOLLOW".equals(filter) && (r.uid == null || !Store.following(r.uid, str(x, "userId")))) return false;
                JsonObject g = GameArea.game(str(x, "gameId"));
                return !"WHITELIST".equals(filter) || (g != null && g.has("highlight"));
            });
            if ("asc".equalsIgnoreCase(r.q("sort"))) java.util.Collections.reverse(found);
            else if ("popular".equalsIgnoreCase(r.q("sort")) || "hot".equalsIgnoreCase(r.q("sort"))) {
                found.sort((a, b) -> Store.likes.getOrDefault(str(b, "id"), Set.of()).size() - Store.likes.getOrDefault(str(a, "id"), Set.of()).size());
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : found) out.add(reelView(x, r.uid));
            return page(out, o -> str(o, "id"), r.q("cursor"), r.qi("pageSize", 10));
        });
        on("GET", "/v1/games/display/home-reels", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement id : seedArr("homeReelGames")) {
                out.add(obj("gameId", id.getAsString(), "name", str(GameArea.game(id.getAsString()), "name")));
            }
            return out;
        });
        // true = this cut may be published; false = the caller already posted a reel of it (ReelUploaderImpl reads false
        // as ALREADY_PUBLISHED).
        on("POST", "/v1/reels/verify", r -> {
            long highlight = num(r.obj(), "highlightId");
            String md5 = str(r.obj(), "md5");
            for (JsonObject x : Store.reels.values()) {
                if (!r.me().equals(str(x, "userId"))) continue;
                if ((highlight != 0 && highlight == num(x, "_highlightId")) || (md5 != null && md5.equals(str(x, "_md5")))) return false;
            }
            return true;
        });
        on("POST", "/v1/reels", r -> {
            JsonObject b = r.obj();
            if (str(b, "gameId") == null || str(b, "highlightUrl") == null) throw new HttpError(400, "gameId and highlightUrl required");
            String id = java.util.UUID.randomUUID().toString();
            JsonObject reel = obj("id", id, "userId", r.me(), "gameId", str(b, "gameId"), "highlightUrl", str(b, "highlightUrl"),
                    "thumbnailUrl", str(b, "thumbnailUrl"), "duration", num(b, "duration"), "width", num(b, "width"), "height", num(b, "height"),
                    "platform", "android", "text", str(b, "text"), "_highlightId", num(b, "highlightId"), "_md5", str(b, "md5"),
                    "_t", System.currentTimeMillis());
            Store.reels.put(id, reel);
            for (String e : Store.follows) {
                if (e.endsWith(">" + r.me())) Store.notify(e.substring(0, e.indexOf('>')), r.me(), "REELS", "REELS_POST", "reelsId", id, "gameId", str(b, "gameId"));
            }
            return reelView(reel, r.me());
        });
        on("GET", "/v3/reels/{reelsUuid}", r -> reelView(reel(r.p("reelsUuid")), r.uid));
        on("POST", "/v1/reels/{reelsUuid}/watch", r -> {
            reel(r.p("reelsUuid"));
            Store.set(Store.views, r.p("reelsUuid")).add(r.uid == null ? r.headers.getOrDefault("userid", "guest") : r.uid);
            return null;
        });
        on("POST", "/v1/reels/{reelsUuid}/read", r -> {
            reel(r.p("reelsUuid"));
            Store.set(Store.views, "read:" + r.me()).add(r.p("reelsUuid"));
            return null;
        });
        on("DELETE", "/v1/reels/{reelsUuid}", r -> {
            if (!r.me().equals(str(reel(r.p("reelsUuid")), "userId"))) throw new HttpError(403, "not the author");
            Store.reels.remove(r.p("reelsUuid"));
            Store.reelComments.values().removeIf(c -> r.p("reelsUuid").equals(str(c, "reelsUuid")));
            return null;
        });
        on("POST", "/v1/like/reels/{reelsUuid}", r -> {
            JsonObject reel = reel(r.p("reelsUuid"));
            if (Store.set(Store.likes, r.p("reelsUuid")).add(r.me())) Store.notify(str(reel, "userId"), r.me(), "REELS", "REELS_LIKE", "reelsId", r.p("reelsUuid"));
            return null;
        });
        on("DELETE", "/v1/like/reels/{reelsUuid}", r -> {
            reel(r.p("reelsUuid"));
            Store.set(Store.likes, r.p("reelsUuid")).remove(r.me());
            return null;
        });
    }

    // ---- notifications ----

    private static void notifications() {
        on("GET", "/v1/notification", r -> {
            String cat = r.q("category");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : newestFirst(Store.notifications, n -> r.me().equals(str(n, "_to")) && (cat == null || cat.equals(str(n, "category"))))) {
                out.add(pub(n));
            }
            return page(out, o -> str(o, "id"), r.q("cursor"), r.qi("pageSize", 20));
        });
        on("POST", "/v1/notification/{notificationId}/click", r -> {
            for (JsonObject n : Store.notifications) {
                if (r.p("notificationId").equals(str(n, "id")) && r.me().equals(str(n, "_to"))) {
                    n.addProperty("haveRead", true);
                    return null;
                }
            }
            throw new HttpError(404, "no notification");
        });
        on("GET", "/v2/home/has-unread", r -> {
            String who = r.q("userId") != null ? r.q("userId") : r.q("deviceId");
            long cleared = Store.unreadClearedAt.getOrDefault(who, 0L);
            for (JsonObject n : Store.notifications) {
                if (str(n, "_to").equals(r.q("userId")) && num(n, "_t") > cleared && !n.get("haveRead").getAsBoolean()) return true;
            }
            for (JsonElement a : seedArr("announcements")) {
                if (r.qb("isNewUser") && cleared == 0 && a.getAsJsonObject().has("newUserOnly")) return true;
            }
            return false;
        });
        on("POST", "/v2/home/click-unread", r -> {
            String who = r.q("userId") != null ? r.q("userId") : r.q("deviceId");
            if (who != null) Store.unreadClearedAt.put(who, System.currentTimeMillis());
            return null;
        });
    }

    // ---- YouTube: the linked channel and its videos (the videos are the channel's in seed "youtubeChannels") ----

    private static void youtube() {
        on("POST", "/v1/youtube/channel", r -> {
            String ytId = str(r.obj(), "channelId");
            JsonObject seeded = seedFind("youtubeChannels", "id", ytId);
            if (seeded == null) throw new HttpError(404, "unknown channel " + ytId);
            JsonObject snippet = seeded.getAsJsonObject("snippet");
            JsonObject stats = seeded.getAsJsonObject("statistics");
            JsonObject u = Store.user(r.me());
            Store.ytChannels.put(r.me(), obj("id", (int) nextLongId(), "ytChannelId", ytId, "userId", r.me(), "name", str(snippet, "title"),
                    "avatarUrl", str(snippet.getAsJsonObject("thumbnails").getAsJsonObject("medium"), "url"),
                    "subscriberCount", Integer.parseInt(str(stats, "subscriberCount")), "viewCount", num(r.obj(), "viewCount")));
            return null;
        });
        on("GET", "/v1/youtube/channel/user/{uid}", r -> {
            JsonObject c = Store.ytChannels.get(r.p("uid"));
            if (c == null) throw new HttpError(404, "no channel");
            return c;
        });
        on("POST", "/v2/youtube/videos", r -> {
            JsonObject c = Store.ytChannels.get(r.me());
            if (c == null) throw new HttpError(404, "no channel");
            boolean added = false;
            JsonObject seeded = seedFind("youtubeChannels", "id", str(c, "ytChannelId"));
            for (JsonElement e : arr(seeded, "videos")) {
                JsonObject v = e.getAsJsonObject();
                boolean have = Store.posts.values().stream().anyMatch(p -> str(v, "ytVideoId").equals(str(p, "ytVideoId")) && r.me().equals(str(p, "userId")));
                if (have) continue;
                String id = nextId();
                Store.posts.put(id, obj("id", id, "uuid", id, "createAt", str(v, "uploadDate"), "uploadDate", str(v, "uploadDate"), "userId", r.me(),
                        "gameId", null, "content", str(v, "title"), "photoUrl", str(v, "thumbnailUrl"), "lang", "", "country", "", "type", "YTVIDEO",
                        "ytChannelId", c.get("id"), "ytVideoId", str(v, "ytVideoId"), "ytViewCount", num(v, "viewCount"), "isBanned", false,
                        "viewCount", 0, "ytGameId", null, "state", "ORIGINAL", "_t", System.currentTimeMillis()));
                added = true;
            }
            return obj("hasNew", added);
        });
        on("PATCH", "/v1/forum/item/{videoId}", r -> {
            JsonObject p = post(r.p("videoId"));
            if (!r.me().equals(str(p, "userId"))) throw new HttpError(403, "not the owner");
            // the app sends gameId "" to leave a video without a game
            String gameId = str(r.obj(), "gameId");
            if (gameId != null && gameId.isEmpty()) gameId = null;
            p.addProperty("gameId", gameId);
            p.addProperty("state", gameId == null ? "UNCLASSIFIED" : "CLASSIFIED");
            return null;
        });
    }
}
