/* Stand-in for AndroidVideoCache's FileNameGenerator (see com.danikula.videocache.HttpProxyCacheServer). */
package com.danikula.videocache.file;

public interface FileNameGenerator {
    String generate(String url);
}
