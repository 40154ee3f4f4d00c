/*
 * Static helpers that read memory figures from ActivityManager and from /proc/meminfo, where the
 * total memory is read once and then cached.
 */
package com.syrinia.gamelauncher.utils;

import android.app.ActivityManager;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class MemoryUtils {
    /**
     * Holds kB from /proc/meminfo. Zero means it is not read yet or the read failed, so the next
     * call tries again.
     */
    private static long cachedTotalMemory = 0;

    public static long getAvailMemory(ActivityManager am) {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        // 当前系统的可用内存 将获得的内存大小规格化
        return mi.availMem / 1024;
    }

    /**
     * Both values are in kB, so the ratio needs no conversion. For example, 1953312 available out
     * of 3906624 total gives 50.
     */
    public static int getAvailMemoryPercent(ActivityManager am) {
        long avail = getAvailMemory(am);
        long total = getTotalMemory();
        return (int) ((avail * 100) / total);
    }

    /**
     * Unlike getTotalMemory(), this returns bytes, not kB.
     */
    public static long getTotalMemory(ActivityManager am) {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        return mi.totalMem;
    }

    /**
     * Result is in kB, because both terms come in kB.
     */
    public static long getUsedMemory(ActivityManager am) {
        long avail = getAvailMemory(am);
        long total = getTotalMemory();
        return total - avail;
    }

    public static int getUsedMemoryPercent(ActivityManager am) {
        long used = getUsedMemory(am);
        long total = getTotalMemory();
        return (int) ((used * 100) / total);
    }

    /**
     * The first line of /proc/meminfo is read. For example, "MemTotal:   3906624 kB" splits into
     * three parts, and the second one, 3906624, is parsed.
     */
    public static long getTotalMemory() {
        if (cachedTotalMemory > 0) {
            return cachedTotalMemory;
        }
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(
                    new FileReader("/proc/meminfo"));
            cachedTotalMemory = Long.parseLong(reader.readLine().split("[ ]+", 3)[1]);
        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return cachedTotalMemory;
    }
}
