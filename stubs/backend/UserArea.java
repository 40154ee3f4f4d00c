// Stand-in for the app's backend (see Backend.java): UserApi (/v1/user…, /v2/user…, friends, friendship, invites,
// rewards, game resumes, covers) and UserPlayingApi (/v1/user/playing…).
package stubs.backend;

import static stubs.backend.Backend.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class UserArea {
    private UserArea() {}

    static void register() {
        on("POST", "/v1/user/login", r -> {
            JsonObject u = Store.user(r.me());
            JsonObject b = r.obj();
            for (String k : new String[] {"displayName", "email", "signIn", "fcmToken"}) {
                String v = str(b, k);
                if (v != null && !(k.equals("displayName") && v.isEmpty() && !str(u, k).isEmpty())) u.addProperty(k, v);
            }
            if (str(b, "fcmToken") != null) u.addProperty("fcmTokenTimestamp", now());
            u.addProperty("lastLoginAt", now());
            return null;
        });
        on("GET", "/v1/user", r -> Store.profile(r.me(), r.me()));
        on("PATCH", "/v1/user", r -> {
            JsonObject u = Store.user(r.me());
            JsonObject b = r.obj();
            for (String k : new String[] {"displayName", "photoUrl", "coverUrl", "fcmToken", "bio"}) {
                if (str(b, k) != null) u.addProperty(k, str(b, k));
            }
            if (str(b, "fcmToken") != null) u.addProperty("fcmTokenTimestamp", now());
            return null;
        });
        on("POST", "/v1/user/cover", r -> {
            JsonObject u = Store.user(r.me());
            String url = str(r.obj(), "coverUrl");
            JsonObject seeded = seedFind("covers", "coverUrl", url);
            if (seeded != null && "PREMIUM".equals(str(seeded, "category")) && !Store.subscribed(r.me())) {
                throw new HttpError(403, "premium cover");
            }
            u.addProperty("coverUrl", url);
            if (seeded == null && url != null) u.addProperty("_customCover", url);
            return null;
        });
        on("GET", "/v1/user/covers", r -> {
            JsonArray out = new JsonArray();
            String mine = str(Store.user(r.me()), "_customCover");
            if (mine != null) out.add(obj("coverUrl", mine, "category", "CUSTOM", "isDefault", false));
            for (JsonElement c : seedArr("covers")) out.add(c);
            return out;
        });
        on("GET", "/v1/user/games", r -> new ArrayList<>(Store.userGames.getOrDefault(r.me(), Set.of())));
        on("POST", "/v1/user/game/{gameId}", r -> {
            Store.userGames.computeIfAbsent(r.me(), k -> new LinkedHashSet<>()).add(r.p("gameId"));
            return null;
        });
        on("DELETE", "/v1/user/game/{gameId}", r -> {
            Store.userGames.getOrDefault(r.me(), new LinkedHashSet<>()).remove(r.p("gameId"));
            return null;
        });
        on("GET", "/v1/user/game/categories", r -> {
            Set<String> cats = new LinkedHashSet<>();
            for (String g : GameArea.playedGames(r.me())) {
                String c = str(GameArea.game(g), "category");
                if (c != null) cats.add(c);
            }
            return cats;
        });
        on("GET", "/v1/user/{uid}", r -> {
            if (!Store.known(r.p("uid"))) throw new HttpError(404, "no user " + r.p("uid"));
            return Store.profile(r.p("uid"), r.uid);
        });
        on("GET", "/v1/user/{uid}/play", r -> GameArea.playedGames(r.p("uid")));
        on("GET", "/v1/user/{uid}/games/together", r -> {
            List<String> mine = GameArea.playedGames(r.me());
            return filter(GameArea.playedGames(r.p("uid")), mine::contains);
        });
        on("GET", "/v1/user/{uid}/recents", r -> {
            JsonArray out = new JsonArray();
            for (String g : GameArea.playedGames(r.p("uid"))) out.add(GameArea.playInfo(r.p("uid"), g));
            return out;
        });
        on("GET", "/v1/user/{uid}/game-info", r -> {
            String uid = r.p("uid");
            long total = 0;
            for (JsonObject h : Store.playHistory) if (uid.equals(str(h, "userId"))) total += num(h, "playTime");
            long created = num(Store.user(uid), "_t");
            return obj("totalGameCount", GameArea.playedGames(uid).size(), "totalPlayTimeInHour", GameArea.hours(total),
                    "userCreatedDays", (System.currentTimeMillis() - created) / 86_400_000L + 1);
        });
        on("GET", "/v1/user/{uid}/rank-history/top", r -> {
            String uid = r.p("uid");
            long best = 0;
            List<String> at = new ArrayList<>();
            for (String g : GameArea.playedGames(uid)) {
                for (int week = 0; week <= 1; week++) {
                    long rank = GameArea.rankOf(GameArea.weeklyBoard(g, week), uid);
                    if (rank <= 0) continue;
                    if (best == 0 || rank < best) { best = rank; at.clear(); }
                    if (rank == best && !at.contains(g)) at.add(g);
                }
            }
            return obj("hasPlayHistory", !GameArea.playedGames(uid).isEmpty(), "topRank", best, "gameIdList", at);
        });
        on("GET", "/v2/user/play/weekly/top", r -> {
            long[] week = GameArea.weekOf(r.q("date"));
            Map<String, long[]> byGame = new HashMap<>();
            for (JsonObject h : Store.playHistory) {
                if (!r.q("userId").equals(str(h, "userId"))) continue;
                long t = GameArea.millis(num(h, "periodStart"));
                if (t < week[0] || t >= week[1]) continue;
                long[] acc = byGame.computeIfAbsent(str(h, "gameId"), k -> new long[2]);
                acc[0] += num(h, "launchCount");
                acc[1] += num(h, "playTime");
            }
            List<JsonObject> out = new ArrayList<>();
            byGame.forEach((g, acc) -> out.add(obj("gameId", g, "launchCount", acc[0], "playTime", acc[1])));
            out.sort((a, b) -> Long.compare(num(b, "playTime"), num(a, "playTime")));
            return out;
        });
        rewards();
        resumes();
        friends();
        playing();
    }

    /** Rewards: the catalogue (id, name, count granted) is in seed "rewards"; each is granted once per user. */
    private static void rewards() {
        on("POST", "/v1/user/rewards", r -> {
            Map<String, Integer> mine = Store.rewards.computeIfAbsent(r.me(), k -> new HashMap<>());
            for (JsonElement id : arr(r.obj(), "rewardIds")) {
                JsonObject def = seedFind("rewards", "id", id.getAsString());
                if (def == null) throw new HttpError(404, "no reward " + id.getAsString());
                String granted = "_granted:" + id.getAsString();
                if (!mine.containsKey(granted)) {
                    mine.put(granted, 1);
                    mine.merge(id.getAsString(), (int) num(def, "count"), Integer::sum);
                }
            }
            return null;
        });
        on("GET", "/v1/user/rewards/{rewardId}", r -> {
            JsonObject def = seedFind("rewards", "id", r.p("rewardId"));
            if (def == null) throw new HttpError(404, "no reward " + r.p("rewardId"));
            int n = Store.rewards.getOrDefault(r.me(), Map.of()).getOrDefault(r.p("rewardId"), 0);
            return obj("id", r.p("rewardId"), "name", str(def, "name"), "count", n);
        });
        on("POST", "/v1/user/rewards/{rewardId}/consume", r -> {
            Map<String, Integer> mine = Store.rewards.computeIfAbsent(r.me(), k -> new HashMap<>());
            int n = mine.getOrDefault(r.p("rewardId"), 0);
            if (n <= 0) throw new HttpError(409, "reward used up");
            mine.put(r.p("rewardId"), n - 1);
            return null;
        });
    }

    private static void resumes() {
        Handler save = r -> {
            String key = r.me() + "|" + r.p("gameId");
            boolean exists = Store.resumes.containsKey(key);
            // The app saves every resume, new or not, through POST (GameResumeRepoImpl.updateResume); PATCH needs one.
            if (r.method.equals("PATCH") && !exists) throw new HttpError(409, "no resume");
            JsonObject res = Store.resumes.computeIfAbsent(key, k -> obj("_t", System.currentTimeMillis()));
            for (var e : r.obj().entrySet()) res.add(e.getKey(), e.getValue());
            return null;
        };
        on("POST", "/v1/user/game/{gameId}/resume", save);
        on("PATCH", "/v1/user/game/{gameId}/resume", save);
        on("GET", "/v2/user/{uid}/game/{gameId}/resume", r -> {
            String uid = r.p("uid"), g = r.p("gameId");
            JsonObject res = Store.resumes.get(uid + "|" + g);
            if (res == null && !GameArea.playedGames(uid).contains(g)) throw new HttpError(404, "no resume");
            JsonObject out = GameArea.playInfo(uid, g);
            out.addProperty("customId", str(res, "customId"));
            out.addProperty("imageUrl", str(res, "imageUrl"));
            out.add("frequency", res == null ? null : res.get("frequency"));
            out.add("level", res == null ? null : res.get("level"));
            out.add("mode", res == null ? null : res.get("mode"));
            out.add("playTime", GameArea.lastWeekHours(uid, g));
            JsonObject info = GameArea.game(g);
            boolean hasReels = false;
            for (JsonObject reel : Store.reels.values()) hasReels |= uid.equals(str(reel, "userId")) && g.equals(str(reel, "gameId"));
            out.addProperty("hasReels", hasReels);
            out.addProperty("reelsGroupId", str(info, "reelsGroupId"));
            out.addProperty("platform", str(info, "platform") == null ? "android" : str(info, "platform"));
            return out;
        });
        on("GET", "/v2/user/{uid}/game/resumes", r -> {
            String uid = r.p("uid");
            Set<String> ids = new LinkedHashSet<>();
            for (String k : Store.resumes.keySet()) if (k.startsWith(uid + "|")) ids.add(k.substring(uid.length() + 1));
            ids.addAll(GameArea.playedGames(uid));
            List<JsonObject> out = new ArrayList<>();
            for (String g : ids) {
                JsonObject info = GameArea.playInfo(uid, g);
                JsonObject res = Store.resumes.get(uid + "|" + g);
                String platform = str(GameArea.game(g), "platform");
                out.add(obj("gameId", g, "totalPlayTimeInHour", info.get("totalPlayTimeInHour"), "customId", str(res, "customId"),
                        "platform", platform == null ? "android" : platform, "lastPlayedAt", info.get("lastPlayedAt")));
            }
            return page(out, o -> str(o, "gameId"), r.q("cursor"), r.qi("pageSize", 6));
        });
    }

    private static void friends() {
        on("POST", "/v1/friendship/follow/{uid}", r -> {
            String me = r.me(), them = r.p("uid");
            if (me.equals(them)) throw new HttpError(400, "cannot follow oneself");
            if (Store.follows.add(me + ">" + them)) Store.notify(them, me, "FRIENDSHIP", "FOLLOW");
            return null;
        });
        on("DELETE", "/v1/friendship/follow/{uid}", r -> {
            Store.follows.remove(r.me() + ">" + r.p("uid"));
            return null;
        });
        on("GET", "/v1/friendship/fans", r -> edgeList(r, false));
        on("GET", "/v1/friendship/followings", r -> edgeList(r, true));
        on("GET", "/v1/friends", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (String f : Store.friendsOf(r.q("targetId"))) out.add(Store.friendship(f, r.uid));
            return out;
        });
        on("DELETE", "/v1/friend/{userId}", r -> {
            if (Store.channels.remove(Store.pair(r.me(), r.p("userId"))) == null) throw new HttpError(404, "not friends");
            return null;
        });
        on("GET", "/v1/friend/invites", r -> {
            boolean received = !"SENDER".equals(r.q("role"));
            List<JsonObject> out = new ArrayList<>();
            for (String e : Store.invites) {
                String[] p = e.split(">");
                if (received ? p[1].equals(r.me()) : p[0].equals(r.me())) {
                    JsonObject f = Store.friendship(received ? p[0] : p[1], r.me());
                    out.add(0, obj("id", f.get("id"), "displayName", f.get("displayName"), "avatarPhotoUrl", f.get("avatarPhotoUrl"),
                            "isSubscribed", f.get("isSubscribed"), "isOfficial", f.get("isOfficial")));
                }
            }
            return page(out, o -> str(o, "id"), r.q("cursor"), r.qi("pageSize", 20));
        });
        on("GET", "/v1/friend/invites/total", r -> {
            boolean received = !"SENDER".equals(r.q("role"));
            return Store.count(Store.invites, received ? "to" : "from", r.me());
        });
        on("POST", "/v1/friend/invite/{receiverUid}", r -> {
            String me = r.me(), them = r.p("receiverUid");
            JsonObject res = new JsonObject();
            long limit = num(seed, "friendLimit");
            if (me.equals(them) || Store.channel(me, them) != null) throw new HttpError(409, "already friends");
            if (Store.friendsOf(me).size() >= limit) res.addProperty("statusCode", 100001);
            else if (Store.friendsOf(them).size() >= limit) res.addProperty("statusCode", 100000);
            else {
                res.addProperty("statusCode", 0);
                if (Store.invites.add(me + ">" + them)) Store.notify(them, me, "FRIENDSHIP", "INVITE_RECEIVE");
            }
            return res;
        });
        on("POST", "/v1/friend/invite/{senderUid}/accept", r -> {
            String me = r.me(), them = r.p("senderUid");
            if (!Store.invites.contains(them + ">" + me)) throw new HttpError(404, "no invite");
            long limit = num(seed, "friendLimit");
            if (Store.friendsOf(me).size() >= limit) return obj("statusCode", 100001, "channelId", null);
            if (Store.friendsOf(them).size() >= limit) return obj("statusCode", 100000, "channelId", null);
            Store.invites.remove(them + ">" + me);
            Store.invites.remove(me + ">" + them);
            String channel = Store.channels.computeIfAbsent(Store.pair(me, them), k -> nextId());
            // The app lists chat channels from the Firestore stand-in.
            com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("channels").document(channel)
                    .set(Map.of("members", List.of(me, them), "timestamp", System.currentTimeMillis()));
            Store.notify(them, me, "FRIENDSHIP", "INVITE_ACCEPT", "channelId", channel);
            return obj("statusCode", 0, "channelId", channel);
        });
        on("DELETE", "/v1/friend/invite/{userId}", r -> {
            boolean gone = Store.invites.remove(r.p("userId") + ">" + r.me()) | Store.invites.remove(r.me() + ">" + r.p("userId"));
            if (!gone) throw new HttpError(404, "no invite");
            return null;
        });
    }

    private static Object edgeList(Backend.Req r, boolean followings) {
        String target = r.q("targetId"), game = r.q("gameId");
        List<JsonObject> out = new ArrayList<>();
        for (String e : Store.follows) {
            String[] p = e.split(">");
            String other = followings ? (p[0].equals(target) ? p[1] : null) : (p[1].equals(target) ? p[0] : null);
            if (other == null || (game != null && !GameArea.playedGames(other).contains(game))) continue;
            out.add(0, Store.friendship(other, r.uid));
        }
        return page(out, o -> str(o, "id"), r.q("cursor"), r.qi("pageSize", 20));
    }

    private static void playing() {
        on("POST", "/v1/user/playing", r -> {
            JsonObject u = Store.user(r.me());
            String g = str(r.obj(), "playingGameId");
            u.addProperty("playingGameId", g);
            u.addProperty("recentPlayingGameId", g);
            return null;
        });
        on("DELETE", "/v1/user/playing", r -> {
            Store.user(r.me()).add("playingGameId", null);
            return null;
        });
        on("POST", "/v1/user/playing/notify", r -> {
            String me = r.me(), g = str(Store.user(me), "playingGameId");
            if (g == null || !settings(me).get("allowSendPlaying").getAsBoolean()) return null;
            for (String f : Store.friendsOf(me)) {
                if (settings(f).get("allowReceivePlaying").getAsBoolean()) Store.notify(f, me, "FRIENDSHIP", "PLAYING", "gameId", g);
            }
            return null;
        });
        on("GET", "/v1/user/playing/settings", r -> settings(r.me()));
        on("PATCH", "/v1/user/playing/settings", r -> {
            JsonObject s = settings(r.me());
            for (String k : new String[] {"allowReceivePlaying", "allowSendPlaying"}) {
                if (r.obj().has(k) && !r.obj().get(k).isJsonNull()) s.add(k, r.obj().get(k));
            }
            return null;
        });
    }

    private static JsonObject settings(String uid) {
        return Store.playing.computeIfAbsent(uid, k -> obj("allowReceivePlaying", true, "allowSendPlaying", true));
    }
}
