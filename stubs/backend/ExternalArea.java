// Stand-in for the outside hosts the code names (see Backend.java): the Play Store details page (PlayStoreRepo),
// the news search page (GoogleNewsProvider), the two time services (AdFreeEncryptorImpl / ExternalApi), Google's
// OpenID discovery document (YTAuthenticatorImpl; AppAuth's stand-in answers the sign-in itself), the YouTube Data
// API channel list (ExternalApi.fetchYoutubeChannelList), and the catalogue's images (seed.json's cdn.example
// and news.example ones: plain placeholders of one colour each, made here). Each is served under its own path, both with
// the host's name as Host header and under /<host>/<path>; pages are built from seed.json, times from this clock.
package stubs.backend;

import static stubs.backend.Backend.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

final class ExternalArea {
    private ExternalArea() {}

    static void register() {
        onHost("play.google.com", "GET", "/store/apps/details", r -> {
            JsonObject g = GameArea.game(r.q("id"));
            if (g == null || str(g, "storeCategory") == null) throw new HttpError(404, "not on the store: " + r.q("id"));
            JsonObject ld = obj("@type", "SoftwareApplication", "name", str(g, "name"), "image", str(g, "icon"),
                    "applicationCategory", str(g, "storeCategory"));
            String version = str(g, "version") == null ? "" : str(g, "version");
            return new Html("<html><head><script type=\"application/ld+json\">" + GSON.toJson(ld) + "</script></head><body>"
                    + "<script>var d=[[[\"" + version + "\"]]];</script></body></html>");
        });
        onHost("news.google.com", "GET", "/search", r -> {
            String q = r.q("q") == null ? "" : r.q("q").replaceAll("\\s*when:\\d+d\\s*$", "").trim().toLowerCase();
            StringBuilder html = new StringBuilder("<html><body>");
            for (JsonElement e : seedArr("news")) {
                JsonObject n = e.getAsJsonObject();
                String title = str(n, "title");
                if (!q.isEmpty() && !title.toLowerCase().contains(q) && !String.valueOf(str(n, "query")).toLowerCase().contains(q)) continue;
                html.append("<div><figure><img srcset=\"").append(esc(str(n, "thumbnail"))).append(" 1x\"></figure></div>")
                        .append("<div><article><h3><a href=\"").append(esc(str(n, "url"))).append("\">").append(esc(title)).append("</a></h3>")
                        .append("<div><img alt=\"").append(esc(str(n, "source"))).append("\"><span>").append(esc(str(n, "source"))).append("</span>")
                        .append("<div><time datetime=\"").append(esc(str(n, "time"))).append("\"></time></div></div></article></div>");
            }
            return new Html(html.append("</body></html>").toString());
        });
        Handler timezonedb = r -> {
            if (r.q("key") == null || r.q("key").isEmpty()) return obj("status", "FAILED", "message", "Invalid API key.");
            return obj("status", "OK", "zoneName", "Europe/London", "timestamp", System.currentTimeMillis() / 1000);
        };
        onHost("api.timezonedb.com", "GET", "/v2.1/get-time-zone", timezonedb);
        onHost("worldtimeapi.org", "GET", "/api/timezone/Europe/London", r ->
                obj("timezone", "Europe/London", "unixtime", System.currentTimeMillis() / 1000, "datetime", now()));
        onHost("accounts.google.com", "GET", "/.well-known/openid-configuration", r -> obj(
                "issuer", "https://accounts.google.com",
                "authorization_endpoint", "https://accounts.google.com/o/oauth2/v2/auth",
                "token_endpoint", "https://oauth2.googleapis.com/token",
                "jwks_uri", "https://www.googleapis.com/oauth2/v3/certs",
                "response_types_supported", List.of("code"),
                "subject_types_supported", List.of("public"),
                "id_token_signing_alg_values_supported", List.of("RS256"),
                "code_challenge_methods_supported", List.of("S256")));
        onHost("www.googleapis.com", "GET", "/youtube/v3/channels", r -> {
            String auth = r.headers.get("authorization");
            if (auth == null || !auth.startsWith("Bearer ") || auth.length() <= 7) throw new HttpError(401, "missing OAuth token");
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : seedArr("youtubeChannels")) {
                JsonObject c = e.getAsJsonObject();
                items.add(obj("kind", "youtube#channel", "id", c.get("id"), "snippet", c.get("snippet"), "statistics", c.get("statistics")));
            }
            return obj("kind", "youtube#channelListResponse", "items", items);
        });
        onHost("cdn.example", "GET", "/{folder}/{file}", ExternalArea::image);
        onHost("news.example", "GET", "/img/{file}", ExternalArea::image);
    }

    /** A 64x64 PNG of one colour, the same for one path, for the catalogue's .png and .jpg URLs. */
    private static Image image(Req r) throws java.io.IOException {
        if (!r.p("file").matches(".*\\.(png|jpg)")) throw new HttpError(404, "no image " + r.path);
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[64 * 64];
        java.util.Arrays.fill(pixels, java.awt.Color.HSBtoRGB((r.path.hashCode() & 0xffff) / 65536f, 0.55f, 0.75f));
        img.setRGB(0, 0, 64, 64, pixels, 0, 64);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return new Image(out.toByteArray());
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }
}
