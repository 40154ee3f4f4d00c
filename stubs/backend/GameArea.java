// Stand-in for the app's backend (see Backend.java): GameApi (catalogue, players, leaderboards, popular games),
// PlayHistoryApi, WebGameApi, HighlightApi, SubscriptionApi, AnnouncementApi and BannerApi.
// Leaderboards and popular lists are computed from the play history and game records posted to it.
package stubs.backend;

import static stubs.backend.Backend.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class GameArea {
    private GameArea() {}

    // ---- play data shared with the other areas ----

    /** Seeded catalogue entry, else the game as a device reported it (POST /v2/game), else null. */
    static JsonObject game(String gameId) {
        JsonObject g = seedFind("games", "gameId", gameId);
        return g != null ? g : Store.games.get(gameId);
    }

    /** Times on the wire may be epoch seconds or milliseconds. */
    static long millis(long t) { return t < 100_000_000_000L ? t * 1000 : t; }

    static float hours(long playTimeMillis) { return Math.round(playTimeMillis / 36_000.0f) / 100f; }

    /** Games uid played, most recently launched first. */
    static List<String> playedGames(String uid) {
        Map<String, Long> last = new HashMap<>();
        for (JsonObject h : Store.playHistory) {
            if (uid.equals(str(h, "userId"))) last.merge(str(h, "gameId"), millis(num(h, "lastLaunchTime")), Math::max);
        }
        List<String> out = new ArrayList<>(last.keySet());
        out.sort((a, b) -> Long.compare(last.get(b), last.get(a)));
        return out;
    }

    /** GamePlayInfo of uid for one game. */
    static JsonObject playInfo(String uid, String gameId) {
        long time = 0, count = 0, last = 0;
        for (JsonObject h : Store.playHistory) {
            if (!uid.equals(str(h, "userId")) || !gameId.equals(str(h, "gameId"))) continue;
            time += num(h, "playTime");
            count += num(h, "launchCount");
            last = Math.max(last, Math.max(millis(num(h, "lastLaunchTime")), millis(num(h, "periodEnd"))));
        }
        return obj("gameId", gameId, "totalPlayTimeInHour", hours(time), "totalPlayCount", count,
                "lastPlayedAt", last == 0 ? null : iso(last));
    }

    /** Hours played on each of the last seven days, oldest first. */
    static JsonArray lastWeekHours(String uid, String gameId) {
        long today = LocalDate.now(ZoneOffset.UTC).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli();
        long[] perDay = new long[7];
        for (JsonObject h : Store.playHistory) {
            if (!uid.equals(str(h, "userId")) || !gameId.equals(str(h, "gameId"))) continue;
            long start = millis(num(h, "periodStart"));
            long day = (today - (start - Math.floorMod(start, 86_400_000L))) / 86_400_000L;
            if (day >= 0 && day < 7) perDay[6 - (int) day] += num(h, "playTime");
        }
        JsonArray out = new JsonArray();
        for (long t : perDay) out.add(hours(t));
        return out;
    }

    /** [start, end) of the UTC Monday-based week holding date (yyyy-MM-dd or yyyyMMdd; null = this week). */
    static long[] weekOf(String date) {
        LocalDate d = date == null ? LocalDate.now(ZoneOffset.UTC)
                : date.contains("-") ? LocalDate.parse(date.substring(0, 10)) : LocalDate.parse(date.substring(0, 8), DateTimeFormatter.BASIC_ISO_DATE);
        LocalDate monday = d.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        long start = monday.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli();
        return new long[] {start, start + 7 * 86_400_000L};
    }

    /** Users ranked by play time on gameId in this week (weekType 0) or last week (1): [uid, playTime] rows. */
    static List<Object[]> weeklyBoard(String gameId, int weekType) {
        long[] week = weekOf(LocalDate.now(ZoneOffset.UTC).minusWeeks(weekType).toString());
        Map<String, Long> time = new LinkedHashMap<>();
        for (JsonObject h : Store.playHistory) {
            long t = millis(num(h, "periodStart"));
            if (gameId.equals(str(h, "gameId")) && t >= week[0] && t < week[1]) time.merge(str(h, "userId"), num(h, "playTime"), Long::sum);
        }
        List<Object[]> rows = new ArrayList<>();
        time.forEach((u, t) -> rows.add(new Object[] {u, t}));
        rows.sort((a, b) -> Long.compare((Long) b[1], (Long) a[1]));
        return rows;
    }

    static long rankOf(List<Object[]> rows, String uid) {
        for (int i = 0; i < rows.size(); i++) if (rows.get(i)[0].equals(uid)) return i + 1;
        return 0;
    }

    private static List<JsonObject> rankRows(List<Object[]> rows, String gameId, int from, int to) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = Math.max(0, from); i < Math.min(rows.size(), to); i++) {
            JsonObject o = obj("score", rows.get(i)[1], "userId", rows.get(i)[0], "rankNumber", i + 1);
            if (gameId != null) o.addProperty("gameId", gameId);
            out.add(o);
        }
        return out;
    }

    /** Users ranked by best score posted for a web game: [uid, score]. */
    private static List<Object[]> scoreBoard(String gameId) {
        List<Object[]> rows = new ArrayList<>();
        Store.gameRecords.forEach((k, rec) -> {
            if (k.endsWith("|" + gameId) && rec.has("score")) rows.add(new Object[] {k.substring(0, k.length() - gameId.length() - 1), num(rec, "score")});
        });
        rows.sort((a, b) -> Long.compare((Long) b[1], (Long) a[1]));
        return rows;
    }

    private static JsonObject hotGame(String gameId) {
        JsonObject g = game(gameId);
        return obj("gameId", gameId, "icon", str(g, "icon") == null ? "" : str(g, "icon"), "name", str(g, "name") == null ? gameId : str(g, "name"),
                "category", str(g, "category"), "rate", g == null || !g.has("rate") ? null : g.get("rate"));
    }

    static void register() {
        catalogue();
        boards();
        history();
        highlight();
        subscription();
        on("GET", "/v2/announcement/query", r -> {
            boolean isNew = r.qb("isNewUser");
            return filter(seedArr("announcements"), a -> isNew || !a.getAsJsonObject().has("newUserOnly")
                    || !a.getAsJsonObject().get("newUserOnly").getAsBoolean());
        });
        on("GET", "/v1/banners", r -> seedArr("banners"));
    }

    private static void catalogue() {
        on("GET", "/v3/game/{gameId}", r -> {
            JsonObject g = game(r.p("gameId"));
            if (g == null) throw new HttpError(404, "no game " + r.p("gameId"));
            JsonObject out = new JsonObject();
            for (var e : g.entrySet()) {
                if (!List.of("category", "rate", "highlight", "fpsMode", "otherGameIds", "storeCategory", "version").contains(e.getKey())) out.add(e.getKey(), e.getValue());
            }
            return out;
        });
        on("POST", "/v2/game", r -> {
            JsonObject b = r.obj();
            if (seedFind("games", "gameId", str(b, "gameId")) == null) Store.games.put(str(b, "gameId"), b);
            return null;
        });
        on("GET", "/v1/games/oxo", r -> {
            Set<String> mine = Store.userGames.getOrDefault(r.uid, Set.of());
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : seedArr("games")) {
                if ("OXO".equals(str(e.getAsJsonObject(), "gameType"))) {
                    String id = str(e.getAsJsonObject(), "gameId");
                    out.add(obj("gameId", id, "hasGame", mine.contains(id)));
                }
            }
            return page(out, o -> str(o, "gameId"), r.q("cursor"), r.qi("pageSize", 20));
        });
        on("GET", "/v2/game/{gameId}/players", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (String u : players(r.p("gameId"))) out.add(Store.friendship(u, r.uid));
            return page(out, o -> str(o, "id"), r.q("cursor"), r.qi("pageSize", 20));
        });
        on("GET", "/v1/game/{gameId}/players/total", r -> (long) players(r.p("gameId")).size());
        on("GET", "/v1/games/popular/board", r -> {
            Map<String, Long> time = new HashMap<>();
            long since = r.q("weekType") == null ? 0 : weekOf(LocalDate.now(ZoneOffset.UTC).minusWeeks(r.qi("weekType", 0)).toString())[0];
            for (JsonObject h : Store.playHistory) if (millis(num(h, "periodStart")) >= since) time.merge(str(h, "gameId"), num(h, "playTime"), Long::sum);
            List<String> ids = new ArrayList<>(time.keySet());
            ids.removeIf(id -> game(id) == null);
            ids.sort((a, b) -> Long.compare(time.get(b), time.get(a)));
            return page(ids, id -> id, r.q("cursor"), r.qi("pageSize", 10)).stream().map(GameArea::hotGame).toList();
        });
        on("GET", "/v1/games/popular/playing", r -> {
            Map<String, Integer> now = new HashMap<>();
            for (JsonObject u : Store.users.values()) if (str(u, "playingGameId") != null) now.merge(str(u, "playingGameId"), 1, Integer::sum);
            List<String> ids = new ArrayList<>(now.keySet());
            ids.sort((a, b) -> now.get(b) - now.get(a));
            return page(ids, id -> id, r.q("cursor"), r.qi("pageSize", 10)).stream().map(GameArea::hotGame).toList();
        });
        on("GET", "/v1/games/popular/category/{category}", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : seedArr("games")) {
                JsonObject g = e.getAsJsonObject();
                if (r.p("category").equalsIgnoreCase(str(g, "category"))) {
                    out.add(obj("name", str(g, "name"), "gameId", str(g, "gameId"), "imageUrl", str(g, "icon"), "rate", g.get("rate")));
                }
            }
            return out;
        });
    }

    private static Set<String> players(String gameId) {
        Set<String> out = new LinkedHashSet<>();
        for (JsonObject h : Store.playHistory) if (gameId.equals(str(h, "gameId"))) out.add(str(h, "userId"));
        return out;
    }

    private static void boards() {
        on("GET", "/v1/game/{gameId}/leaderboard", r -> {
            List<Object[]> rows = weeklyBoard(r.p("gameId"), r.qi("weekType", 0));
            return obj("gameId", r.p("gameId"), "userRankNumber", rankOf(rows, r.q("userId")), "total", rows.size());
        });
        on("GET", "/v1/game/{gameId}/leaderboard/top", r ->
                rankRows(weeklyBoard(r.p("gameId"), r.qi("weekType", 0)), r.p("gameId"), 0, r.qi("pageSize", 10)));
        on("GET", "/v1/game/{gameId}/leaderboard/nearby", r -> {
            List<Object[]> rows = weeklyBoard(r.p("gameId"), r.qi("weekType", 0));
            int at = (int) rankOf(rows, r.q("userId")) - 1;
            return at < 0 ? List.of() : rankRows(rows, r.p("gameId"), at - 2, at + 1);
        });
        on("GET", "/v1/game/{gameId}/score-leaderboard", r -> {
            List<Object[]> rows = scoreBoard(r.p("gameId"));
            return obj("userRankNumber", rankOf(rows, r.me()), "total", rows.size());
        });
        on("GET", "/v1/game/{gameId}/score-leaderboard/top", r -> rankRows(scoreBoard(r.p("gameId")), null, 0, r.qi("pageSize", 10)));
        on("GET", "/v1/game/{gameId}/score-leaderboard/nearby", r -> {
            List<Object[]> rows = scoreBoard(r.p("gameId"));
            int at = (int) rankOf(rows, r.me()) - 1, amount = r.qi("amount", 3);
            return at < 0 ? List.of() : rankRows(rows, null, at + 1 - amount, at + 1);
        });
        on("GET", "/v1/game/{gameId}/level-leaderboard", r -> {
            JsonObject mine = Store.gameRecords.get(r.me() + "|" + r.p("gameId"));
            return obj("clearedAt", mine == null ? null : mine.get("clearedAt"), "total", cleared(r.p("gameId"), null).size());
        });
        on("GET", "/v1/game/{gameId}/level-leaderboard/cleared", r -> {
            Set<String> only = null;
            if (r.qb("related")) {
                only = new LinkedHashSet<>(Store.friendsOf(r.me()));
                for (String e : Store.follows) if (e.startsWith(r.me() + ">")) only.add(e.substring(r.me().length() + 1));
            }
            return page(cleared(r.p("gameId"), only), o -> str(o, "userId"), r.q("cursor"), r.qi("pageSize", 6));
        });
        on("GET", "/v1/user/game/{gameId}/record", r -> record(r.me(), r.p("gameId")));
        on("POST", "/v1/user/game/{gameId}/record", r -> {
            JsonObject rec = Store.gameRecords.computeIfAbsent(r.me() + "|" + r.p("gameId"), k -> new JsonObject());
            JsonObject b = r.obj();
            if (b.has("score") && !b.get("score").isJsonNull()) {
                rec.addProperty("latestScore", num(b, "score"));
                if (!rec.has("score") || num(b, "score") > num(rec, "score")) rec.addProperty("score", num(b, "score"));
            }
            if (b.has("level") && !b.get("level").isJsonNull() && num(b, "level") > num(rec, "level")) rec.addProperty("level", num(b, "level"));
            if (b.has("isClear") && b.get("isClear").getAsBoolean() && !rec.has("clearedAt")) rec.addProperty("clearedAt", now());
            return record(r.me(), r.p("gameId"));
        });
    }

    private static List<JsonObject> cleared(String gameId, Set<String> only) {
        List<JsonObject> out = new ArrayList<>();
        Store.gameRecords.forEach((k, rec) -> {
            String uid = k.substring(0, k.length() - gameId.length() - 1);
            if (k.endsWith("|" + gameId) && rec.has("clearedAt") && (only == null || only.contains(uid))) {
                out.add(obj("userId", uid, "clearedAt", rec.get("clearedAt")));
            }
        });
        out.sort((a, b) -> str(a, "clearedAt").compareTo(str(b, "clearedAt")));
        return out;
    }

    /** WebGamePlayingStatus of uid for a web game; the board type comes from the catalogue. */
    private static JsonObject record(String uid, String gameId) {
        JsonObject g = game(gameId);
        if (g == null) throw new HttpError(404, "no game " + gameId);
        JsonObject rec = Store.gameRecords.getOrDefault(uid + "|" + gameId, new JsonObject());
        return obj("score", rec.get("score"), "level", rec.get("level"), "clearedAt", rec.get("clearedAt"),
                "totalLevel", g.get("totalLevel"), "boardType", str(g, "boardType") == null ? "TIME_ONLY" : str(g, "boardType"),
                "latestScore", rec.get("latestScore"));
    }

    private static void history() {
        on("POST", "/v1/play-history", r -> {
            String me = r.me();
            for (JsonElement e : r.body.getAsJsonArray()) {
                JsonObject h = e.getAsJsonObject().deepCopy();
                h.addProperty("userId", me);
                // A period sent again (same device, game and start) replaces the earlier upload.
                Store.playHistory.removeIf(o -> str(o, "deviceId").equals(str(h, "deviceId")) && str(o, "gameId").equals(str(h, "gameId"))
                        && num(o, "periodStart") == num(h, "periodStart") && me.equals(str(o, "userId")));
                Store.playHistory.add(h);
            }
            return null;
        });
        on("GET", "/v1/play-history/grouped/total", r -> {
            long time = 0;
            Set<String> games = new LinkedHashSet<>();
            for (JsonObject h : Store.playHistory) {
                if (r.q("userId").equals(str(h, "userId"))) { time += num(h, "playTime"); games.add(str(h, "gameId")); }
            }
            return obj("playTime", time, "gameCount", games.size());
        });
        on("GET", "/v2/play-history/grouped", r -> {
            Map<String, JsonObject> byGame = new LinkedHashMap<>();
            for (JsonObject h : Store.playHistory) {
                if (!r.q("userId").equals(str(h, "userId"))) continue;
                JsonObject g = byGame.computeIfAbsent(str(h, "gameId"), id -> obj("gameId", id, "playTime", 0L, "userId", r.q("userId"),
                        "lastLaunchTime", 0L, "launchCount", 0L));
                g.addProperty("playTime", num(g, "playTime") + num(h, "playTime"));
                g.addProperty("launchCount", num(g, "launchCount") + num(h, "launchCount"));
                g.addProperty("lastLaunchTime", Math.max(num(g, "lastLaunchTime"), num(h, "lastLaunchTime")));
            }
            List<JsonObject> all = new ArrayList<>(byGame.values());
            all.sort((a, b) -> Long.compare(num(b, "playTime"), num(a, "playTime")));
            int size = Math.max(1, r.qi("pageSize", 20)), from = Math.max(0, r.qi("page", 0)) * size;
            return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
        });
    }

    private static void highlight() {
        on("GET", "/v1/highlight/games", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : seedArr("games")) {
                JsonObject g = e.getAsJsonObject();
                if (g.has("highlight")) {
                    out.add(obj("gameId", str(g, "gameId"), "icon", str(g, "icon"), "name", str(g, "name"),
                            "otherGameIds", arr(g, "otherGameIds"), "logic", str(g, "highlight")));
                }
            }
            return page(out, o -> str(o, "gameId"), r.q("cursor"), r.qi("pageSize", 20));
        });
        on("GET", "/v1/highlight/game/{gameId}/supported", r -> highlightGame(r.p("gameId")) != null);
        on("POST", "/v1/highlight/game/{gameId}/wish", r -> {
            Store.reports.add(obj("wish", r.p("gameId"), "userId", r.me()));
            return null;
        });
        on("POST", "/v1/highlight/game/{gameId}/mode", r -> {
            JsonObject g = highlightGame(r.p("gameId"));
            String mode = g == null || str(g, "fpsMode") == null ? "NONE" : str(g, "fpsMode");
            return obj("mode", mode);
        });
        on("GET", "/v1/highlight/music-list", r -> page(filter(seedArr("music"), m -> true),
                m -> str(m.getAsJsonObject(), "id"), r.q("cursor"), r.qi("pageSize", 20)));
        Handler create = r -> {
            String g = str(r.obj(), "gameId");
            if (highlightGame(g) == null) throw new HttpError(400, "game not supported: " + g);
            long id = nextLongId();
            JsonObject job = obj("id", id, "gameId", g, "path", str(r.obj(), "path"), "mode", str(r.obj(), "mode"),
                    "state", "QUEUE", "segments", new JsonArray(), "_user", r.me(), "_t", System.currentTimeMillis());
            Store.highlights.put(String.valueOf(id), job);
            return id;
        };
        on("POST", "/v1/highlight/uni", create);
        on("POST", "/v3/highlight", create);
        on("GET", "/v2/highlight/{id}", r -> {
            JsonObject job = job(r.p("id"));
            if (!r.qb("isDetail")) return obj("gameId", job.get("gameId"), "state", job.get("state"), "segments", job.get("segments"));
            JsonObject detail = obj("forwardTime", 0f, "backwardTime", 0f, "filteredSegments", segmentObjects(job), "hasEffects", false,
                    "mode", job.get("mode"), "soundPlusTime", 0f, "soundSegments", segmentObjects(job), "musicUrl", null, "musicId", null, "speed", null);
            return obj("gameId", job.get("gameId"), "state", job.get("state"), "segmentsDetail", detail, "segments", job.get("segments"));
        });
        on("POST", "/v2/highlight/{id}/segments", r -> {
            JsonObject job = job(r.p("id"));
            JsonArray segs = new JsonArray();
            for (JsonElement e : arr(r.obj(), "segments")) {
                JsonArray pair = new JsonArray();
                pair.add(e.getAsJsonObject().get("start").getAsFloat());
                pair.add(e.getAsJsonObject().get("end").getAsFloat());
                segs.add(pair);
            }
            job.add("segments", segs);
            job.add("_segmentObjects", arr(r.obj(), "segments"));
            job.addProperty("audioPath", str(r.obj(), "path"));
            boolean finished = "FINISH".equals(str(job, "state"));
            job.addProperty("state", "FINISH");
            if (!finished) Store.notify(str(job, "_user"), null, "HIGHLIGHT", "FINISH", "highlightId", num(job, "id"), "gameId", str(job, "gameId"));
            return segs;
        });
        on("POST", "/v1/highlight/{id}/state", r -> {
            JsonObject job = job(r.p("id"));
            boolean ok = "SUCCESS".equals(str(r.obj(), "state"));
            job.addProperty("state", ok ? "FINISH" : "FAILURE");
            job.addProperty("failReason", str(r.obj(), "failReason"));
            if (!ok) Store.notify(str(job, "_user"), null, "HIGHLIGHT", "FAILURE", "highlightId", num(job, "id"), "gameId", str(job, "gameId"));
            return null;
        });
        on("DELETE", "/v1/highlight/{id}/notification", r -> {
            Store.notifications.removeIf(n -> r.p("id").equals(str(n, "highlightId")) && r.me().equals(str(n, "_to")));
            return null;
        });
        on("GET", "/v1/highlight/{id}/segments/edit", r -> {
            JsonObject job = job(r.p("id"));
            JsonArray out = new JsonArray();
            JsonArray segs = segmentObjects(job);
            JsonArray chosen = arr(job, "_selected");
            for (int i = 0; i < segs.size(); i++) {
                JsonObject s = segs.get(i).getAsJsonObject().deepCopy();
                s.addProperty("id", i);
                s.addProperty("selected", chosen.size() == 0 || chosen.contains(new com.google.gson.JsonPrimitive(i)));
                out.add(s);
            }
            return out;
        });
        on("POST", "/v1/highlight/{id}/segments/edit", r -> {
            job(r.p("id")).add("_selected", arr(r.obj(), "selectedSegmentIds"));
            return null;
        });
        // Frame judging belongs to the real service; the stand-in takes frames it was given as valid.
        on("POST", "/v1/highlight/game/{gameId}/verify", r -> {
            job(str(r.obj(), "highlightId"));
            return obj("validation", arr(r.obj(), "imgUrls").size() > 0 ? "VALID" : "INVALID", "priority", null);
        });
        on("POST", "/v2/highlight/game/{gameId}/verify", r -> {
            job(str(r.obj(), "highlightId"));
            String zip = str(r.obj(), "imgsZipUrl");
            return List.of(obj("validation", zip != null && !zip.isEmpty() ? "VALID" : "INVALID", "priority", null, "prevData", null, "curData", null));
        });
    }

    private static JsonObject highlightGame(String gameId) {
        for (JsonElement e : seedArr("games")) {
            JsonObject g = e.getAsJsonObject();
            if (!g.has("highlight")) continue;
            if (gameId.equals(str(g, "gameId")) || arr(g, "otherGameIds").contains(new com.google.gson.JsonPrimitive(gameId))) return g;
        }
        return null;
    }

    private static JsonObject job(String id) {
        JsonObject job = id == null ? null : Store.highlights.get(id);
        if (job == null) throw new HttpError(404, "no highlight " + id);
        return job;
    }

    private static JsonArray segmentObjects(JsonObject job) {
        if (job.has("_segmentObjects")) return job.getAsJsonArray("_segmentObjects");
        JsonArray out = new JsonArray();
        for (JsonElement p : arr(job, "segments")) {
            out.add(obj("start", p.getAsJsonArray().get(0), "end", p.getAsJsonArray().get(1)));
        }
        return out;
    }

    /** Premium state comes only from a committed purchase; nothing here grants it otherwise. */
    private static void subscription() {
        on("POST", "/v2/subscription", r -> {
            JsonObject purchase = com.google.gson.JsonParser.parseString(str(r.obj(), "data")).getAsJsonObject();
            String token = str(purchase, "purchaseToken"), order = str(purchase, "orderId");
            String products = String.valueOf(purchase.get("productIds")) + purchase.get("productId");
            if (token == null || order == null || !products.contains(str(seed.getAsJsonObject("subscription"), "productId"))
                    || str(r.obj(), "signature") == null || str(r.obj(), "signature").isEmpty()) {
                throw new HttpError(400, "purchase not verifiable");
            }
            JsonObject plan = seed.getAsJsonObject("subscription");
            long start = purchase.has("purchaseTime") ? num(purchase, "purchaseTime") : System.currentTimeMillis();
            JsonObject sub = obj("orderId", order, "offerId", str(plan, "offerId"), "priceMicros", num(plan, "priceMicros"),
                    "priceCurrency", str(plan, "priceCurrency"), "autoRenewing", !purchase.has("autoRenewing") || purchase.get("autoRenewing").getAsBoolean(),
                    "_expiry", start + num(plan, "periodDays") * 86_400_000L, "_token", token);
            Store.subscriptions.put(r.me(), sub);
            Store.highlightUsed.put(r.me(), 0);
            return null;
        });
        on("GET", "/v2/subscription", r -> {
            JsonObject sub = Store.subscriptions.get(r.me());
            if (sub == null) throw new HttpError(404, "no subscription");
            boolean active = Store.subscribed(r.me());
            return obj("orderId", sub.get("orderId"), "offerId", sub.get("offerId"), "expiryTime", iso(num(sub, "_expiry")),
                    "priceMicros", sub.get("priceMicros"), "priceCurrency", sub.get("priceCurrency"), "autoRenewing", sub.get("autoRenewing"),
                    "subscriptionState", active ? "ACTIVE" : "EXPIRED", "newPriceMicros", null, "priceChangeState", null);
        });
        on("GET", "/v1/subscription/state", r -> {
            boolean active = Store.subscribed(r.me());
            JsonObject sub = Store.subscriptions.get(r.me());
            return obj("isSubscribed", active, "subscriptionState", sub == null ? null : active ? "ACTIVE" : "EXPIRED",
                    "highlightUsedCount", Store.highlightUsed.getOrDefault(r.me(), 0),
                    "highlightTotalCount", active ? num(seed.getAsJsonObject("subscription"), "highlightQuota") : 0);
        });
        on("POST", "/v1/subscription/highlight/count", r -> {
            long quota = num(seed.getAsJsonObject("subscription"), "highlightQuota");
            int used = Store.highlightUsed.getOrDefault(r.me(), 0);
            if (!Store.subscribed(r.me()) || used >= quota) throw new HttpError(403, "no highlight quota");
            Store.highlightUsed.put(r.me(), used + 1);
            return null;
        });
    }
}
