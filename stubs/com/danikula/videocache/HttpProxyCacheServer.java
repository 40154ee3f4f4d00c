/*
 * Stand-in for danikula's AndroidVideoCache (com.danikula.videocache), which no registry here serves. A small local
 * HTTP proxy on the loopback interface: getProxyUrl(url) gives "http://127.0.0.1:<port>/<url, encoded>"; a request
 * to it is fetched with media3's DefaultHttpDataSource and written at once to the client and to
 * "<cacheDirectory>/<name>.download", which becomes "<name>" (name from the FileNameGenerator) when complete. A
 * complete file is served from disk; the oldest files are deleted beyond maxCacheSize. Cache listeners are told the
 * percentage cached as the download goes.
 */
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;
import androidx.media3.common.C;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DefaultHttpDataSource;
import com.danikula.videocache.file.FileNameGenerator;
import com.danikula.videocache.file.Md5FileNameGenerator;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpProxyCacheServer {
    private final File cacheRoot;
    private final long maxCacheSize;
    private final FileNameGenerator fileNameGenerator;
    private final ServerSocket serverSocket;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Map<String, List<CacheListener>> listeners = new ConcurrentHashMap<>();

    private HttpProxyCacheServer(Builder builder) {
        cacheRoot = builder.cacheRoot;
        maxCacheSize = builder.maxCacheSize;
        fileNameGenerator = builder.fileNameGenerator;
        try {
            serverSocket = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
        } catch (IOException e) {
            throw new IllegalStateException("Can't start the video proxy", e);
        }
        executor.execute(this::acceptLoop);
    }

    public String getProxyUrl(String url) {
        return getProxyUrl(url, true);
    }

    /** A complete cached file is given as its file URI when allowCachedFileUri is set. */
    public String getProxyUrl(String url, boolean allowCachedFileUri) {
        if (allowCachedFileUri && isCached(url)) return Uri.fromFile(cacheFile(url)).toString();
        // Unlike the library, which falls back to the original URL when a ping to its own proxy
        // fails, this stub always gives the proxy URL.
        return "http://127.0.0.1:" + serverSocket.getLocalPort() + "/" + Uri.encode(url);
    }

    public boolean isCached(String url) {
        return cacheFile(url).exists();
    }

    public void registerCacheListener(CacheListener listener, String url) {
        listeners.computeIfAbsent(url, k -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public void unregisterCacheListener(CacheListener listener) {
        for (List<CacheListener> l : listeners.values()) l.remove(listener);
    }

    public void shutdown() {
        try {
            serverSocket.close();
        } catch (IOException ignored) {
            // Already closed.
        }
        executor.shutdownNow();
    }

    private File cacheFile(String url) {
        return new File(cacheRoot, fileNameGenerator.generate(url));
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                executor.execute(() -> serve(socket));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket; OutputStream out = s.getOutputStream()) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
            String request = in.readLine();
            if (request == null) return;
            long offset = 0;
            for (String h; (h = in.readLine()) != null && !h.isEmpty(); ) {
                if (h.toLowerCase().startsWith("range: bytes=")) {
                    String from = h.substring(13).split("-")[0].trim();
                    if (!from.isEmpty()) offset = Long.parseLong(from);
                }
            }
            String url = Uri.decode(request.split(" ")[1].substring(1));
            File file = cacheFile(url);
            if (file.exists()) {
                try (InputStream data = new FileInputStream(file)) {
                    // Serving a cached file here leaves its modification time as it was, so trim
                    // deletes in order of writing, not of use; the library's LRU disk usage
                    // touches a file on each use and trims then.
                    send(out, data, offset, file.length(), null, url, null);
                }
                return;
            }
            // Each client request opens its own connection to the source here, while the library
            // shares one download per URL among all its clients.
            DefaultHttpDataSource source = new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
                    .createDataSource();
            try {
                long length = source.open(new DataSpec(Uri.parse(url), offset, C.LENGTH_UNSET));
                long total = length == C.LENGTH_UNSET ? -1 : offset + length;
                InputStream data = new InputStream() {
                    @Override public int read() throws IOException {
                        byte[] one = new byte[1];
                        return read(one, 0, 1) < 0 ? -1 : one[0] & 0xff;
                    }

                    @Override public int read(byte[] b, int off, int len) throws IOException {
                        int n = source.read(b, off, len);
                        return n == C.RESULT_END_OF_INPUT ? -1 : n;
                    }
                };
                // Only a download from the start can become the cached file.
                File partial = offset == 0 ? new File(cacheRoot, file.getName() + ".download") : null;
                send(out, data, offset, total, partial, url, file);
            } finally {
                source.close();
            }
        } catch (IOException | RuntimeException ignored) {
            // The client went away or the source failed; a partial file stays partial.
        }
    }

    private void send(OutputStream out, InputStream data, long offset, long total, File partial, String url,
            File complete) throws IOException {
        StringBuilder head = new StringBuilder(offset > 0 ? "HTTP/1.1 206 PARTIAL CONTENT\r\n" : "HTTP/1.1 200 OK\r\n");
        // The type is always video/mp4 in this stub, while the library sends the MIME type the
        // source reports.
        head.append("Accept-Ranges: bytes\r\nContent-Type: video/mp4\r\nConnection: close\r\n");
        if (total >= 0) {
            head.append("Content-Length: ").append(total - offset).append("\r\n");
            if (offset > 0) head.append("Content-Range: bytes ").append(offset).append('-').append(total - 1)
                    .append('/').append(total).append("\r\n");
        }
        out.write(head.append("\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
        if (complete == null) data.skip(offset);
        OutputStream cache = null;
        if (partial != null) {
            cacheRoot.mkdirs();
            cache = new FileOutputStream(partial);
        }
        long done = offset;
        int lastPercent = -1;
        byte[] buffer = new byte[64 * 1024];
        try {
            for (int n; (n = data.read(buffer)) > 0; ) {
                if (cache != null) cache.write(buffer, 0, n);
                out.write(buffer, 0, n);
                done += n;
                int percent = total > 0 ? (int) (done * 100 / total) : 0;
                if (percent != lastPercent && cache != null) {
                    lastPercent = percent;
                    notifyListeners(partial, url, percent);
                }
            }
        } finally {
            if (cache != null) cache.close();
        }
        if (partial != null && (total < 0 || done == total) && partial.renameTo(complete)) {
            notifyListeners(complete, url, 100);
            trim();
        }
    }

    private void notifyListeners(File file, String url, int percent) {
        List<CacheListener> l = listeners.get(url);
        if (l != null) for (CacheListener c : l) c.onCacheAvailable(file, url, percent);
    }

    private void trim() {
        File[] files = cacheRoot.listFiles(f -> f.isFile() && !f.getName().endsWith(".download"));
        if (files == null) return;
        Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
        long size = 0;
        for (File f : files) {
            size += f.length();
            if (size > maxCacheSize) f.delete();
        }
    }

    public static final class Builder {
        private File cacheRoot;
        private long maxCacheSize = 512L * 1024 * 1024;
        private FileNameGenerator fileNameGenerator = new Md5FileNameGenerator();

        public Builder(Context context) {
            cacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        public Builder cacheDirectory(File file) { cacheRoot = file; return this; }
        public Builder maxCacheSize(long maxSize) { maxCacheSize = maxSize; return this; }
        public Builder fileNameGenerator(FileNameGenerator generator) { fileNameGenerator = generator; return this; }
        public HttpProxyCacheServer build() { return new HttpProxyCacheServer(this); }
    }
}
