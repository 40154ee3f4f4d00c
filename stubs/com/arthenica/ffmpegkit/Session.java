/* Stand-in for FFmpegKit's Session (see FFmpegKit): one run of ffmpeg or ffprobe as a process. */
package com.arthenica.ffmpegkit;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;

public abstract class Session {
    private static final AtomicLong NEXT_ID = new AtomicLong(1);
    private final long sessionId = NEXT_ID.getAndIncrement();
    private final String[] arguments;
    private final List<Log> logs = new ArrayList<>();
    private final StringBuilder output = new StringBuilder();
    private final CompletableFuture<Void> future = new CompletableFuture<>();
    private volatile SessionState state = SessionState.CREATED;
    private volatile ReturnCode returnCode;
    private volatile String failStackTrace;
    private volatile Process process;
    private volatile boolean cancelled;

    Session(String[] arguments) {
        this.arguments = arguments;
        FFmpegKitConfig.add(this);
    }

    public long getSessionId() { return sessionId; }
    public String[] getArguments() { return arguments; }
    public SessionState getState() { return state; }
    public ReturnCode getReturnCode() { return returnCode; }
    public String getFailStackTrace() { return failStackTrace; }
    public String getCommand() { return String.join(" ", arguments); }

    public List<Log> getAllLogs() {
        synchronized (logs) {
            return new ArrayList<>(logs);
        }
    }

    public String getAllLogsAsString() {
        StringBuilder sb = new StringBuilder();
        for (Log l : getAllLogs()) sb.append(l.getMessage()).append('\n');
        return sb.toString();
    }

    /**
     * Only stderr lines reach this, because stdout is kept apart in standardOutput; in FFmpegKit,
     * what the command prints, such as ffprobe's JSON, also shows up in the output.
     */
    public String getOutput() {
        return getAllLogsAsString();
    }

    public void cancel() {
        cancelled = true;
        Process p = process;
        if (p != null) p.destroy();
    }

    /** The program and the arguments put before the caller's. */
    abstract List<String> commandLine();

    /** A line of the process's standard output. */
    abstract void onOutputLine(String line);

    String standardOutput() {
        return output.toString();
    }

    void log(String message) {
        // Every line gets info level here, whereas FFmpegKit gives each log the level ffmpeg
        // reported it at.
        Log log = new Log(sessionId, Level.AV_LOG_INFO, message);
        synchronized (logs) {
            logs.add(log);
        }
        onLog(log);
    }

    void onLog(Log log) {
    }

    void onComplete() {
    }

    void run() {
        state = SessionState.RUNNING;
        List<String> command = new ArrayList<>(commandLine());
        command.addAll(Arrays.asList(arguments));
        try {
            process = new ProcessBuilder(command).start();
            process.getOutputStream().close();
            Thread err = new Thread(() -> readLines(process.getErrorStream(), this::log));
            err.start();
            readLines(process.getInputStream(), line -> {
                output.append(line).append('\n');
                onOutputLine(line);
            });
            int exit = process.waitFor();
            err.join();
            returnCode = new ReturnCode(cancelled ? ReturnCode.CANCEL : exit);
            state = SessionState.COMPLETED;
        } catch (IOException | InterruptedException e) {
            StringWriter trace = new StringWriter();
            e.printStackTrace(new PrintWriter(trace));
            failStackTrace = trace.toString();
            state = SessionState.FAILED;
        }
        try {
            onComplete();
        } finally {
            future.complete(null);
        }
    }

    /** Done once the run and its complete callback have finished. */
    public Future<Void> getFuture() {
        return future;
    }

    private static void readLines(InputStream in, Consumer<String> sink) {
        try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) sink.accept(line);
        } catch (IOException ignored) {
            // The process ended or was cancelled.
        }
    }
}
