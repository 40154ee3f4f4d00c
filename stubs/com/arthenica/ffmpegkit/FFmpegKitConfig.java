/* Stand-in for FFmpegKit's FFmpegKitConfig (see FFmpegKit): the session list and the command splitter. */
package com.arthenica.ffmpegkit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FFmpegKitConfig {
    /**
     * Every session stays in this map until clearSessions is called, whereas FFmpegKit keeps only
     * a bounded history of sessions, ten by default.
     */
    private static final Map<Long, Session> SESSIONS = new ConcurrentHashMap<>();

    private FFmpegKitConfig() {
    }

    static void add(Session session) {
        SESSIONS.put(session.getSessionId(), session);
    }

    public static Session getSession(long sessionId) {
        return SESSIONS.get(sessionId);
    }

    public static void clearSessions() {
        SESSIONS.clear();
    }

    /** Splits a command at spaces, keeping text in single or double quotes together and dropping the quotes. */
    public static String[] parseArguments(String command) {
        List<String> out = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        char quote = 0;
        boolean inArg = false;
        for (char c : command.toCharArray()) {
            if (quote != 0) {
                if (c == quote) quote = 0;
                else current.append(c);
            } else if (c == '\'' || c == '"') {
                quote = c;
                inArg = true;
            } else if (c == ' ' || c == '\t' || c == '\n') {
                if (inArg) out.add(current.toString());
                current.setLength(0);
                inArg = false;
            } else {
                current.append(c);
                inArg = true;
            }
        }
        if (inArg) out.add(current.toString());
        return out.toArray(new String[0]);
    }
}
