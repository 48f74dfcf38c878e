/*
 * Stores subtitle responses as small JSON files under the app cache directory, one file per key,
 * behind a process-wide singleton. Each public method is synchronized on that instance and first
 * maps the caller's url through SubtitleMemoryCache.generateKey, so the file name on disk matches
 * the memory cache key. put trims the directory by file count before it writes. read refreshes a
 * file's modification time, so eviction drops the files least recently written or read.
 */
package com.ss.ttvideoengine.subtitle;

import android.content.Context;

import com.ss.ttvideoengine.utils.TTVideoEngineLog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;

import org.json.JSONException;
import org.json.JSONObject;

public class SubtitleDiskCache {
    /**
     * Ceiling on files in the directory; with 500, clearByMaxCount trims the directory down to
     * 250.
     */
    private static final int MAX_CACHE_COUNT = 500;
    private static SubtitleDiskCache sInstance;
    private static final String TAG = "SubtitleDiskCache";
    private final File mDirectory;
    private final int mMaxCount;

    private SubtitleDiskCache(File directory, int maxCount) {
        mDirectory = directory;
        mMaxCount = maxCount;
    }

    /**
     * The Context is used only on the first call, to resolve the cache directory; later calls
     * return the same instance whatever context they pass.
     */
    public static SubtitleDiskCache diskCache(Context context) {
        if (sInstance == null) {
            synchronized (SubtitleDiskCache.class) {
                if (sInstance == null) {
                    File directory = new File(context.getCacheDir(), "vod_subtitle_cache");
                    sInstance = new SubtitleDiskCache(directory, MAX_CACHE_COUNT);
                }
            }
        }
        return sInstance;
    }

    private File createFile(String key) {
        return new File(mDirectory, key);
    }

    /**
     * Returns false when writing fails. The trim runs before the write, so after trimming to 250
     * files this put can bring the count to 251.
     */
    synchronized public boolean put(String key, DiskCacheItem item) {
        clearByMaxCount();
        key = SubtitleMemoryCache.generateKey(key);
        File file = createFile(key);
        try {
            write(file, item);
            TTVideoEngineLog.d(TAG, "[subtitle][cache] put " + key);
            return true;
        } catch (IOException e) {
            TTVideoEngineLog.d(e);
        }
        return false;
    }

    /**
     * Returns null when the file is missing, empty, unreadable or lacks the json and time fields.
     */
    synchronized public DiskCacheItem get(String key) {
        key = SubtitleMemoryCache.generateKey(key);
        File file = createFile(key);
        DiskCacheItem result = null;
        try {
            result = read(file);
        } catch (JSONException | IOException e) {
            TTVideoEngineLog.d(e);
        }
        if (TTVideoEngineLog.d()) {
            TTVideoEngineLog.d(TAG, "[subtitle][cache] get " + key + " " + result);
        }
        return result;
    }

    synchronized public void remove(String key) {
        key = SubtitleMemoryCache.generateKey(key);
        File file = createFile(key);
        if (TTVideoEngineLog.d()) {
            TTVideoEngineLog.d(TAG, "[subtitle][cache] remove " + key);
        }
        delete(file);
    }

    synchronized public void clear() {
        TTVideoEngineLog.d(TAG, "[subtitle][cache] clear");
        // Removes the directory itself too; write recreates it with mkdirs on the next put.
        delete(mDirectory);
    }

    synchronized public long size() {
        // Sums file lengths recursively; a directory that does not exist yet gives 0, because
        // length() of a missing file is 0.
        long len = calLength(mDirectory);
        TTVideoEngineLog.d(TAG, "[subtitle][cache] size " + len);
        return len;
    }

    // When the cache holds more than mMaxCount files, drop the oldest down to half of it.
    private void clearByMaxCount() {
        File[] files = mDirectory.listFiles();
        // listFiles gives null when the directory does not exist yet, so nothing is trimmed before
        // the first write.
        if (files == null || files.length <= mMaxCount) {
            return;
        }
        LinkedList<FileEntry> fileList = null;
        if (files != null && files.length > 0) {
            fileList = new LinkedList<>();
            for (File file : files) {
                FileEntry entry = new FileEntry(file);
                fileList.add(entry);
            }
            // Sorts oldest modification time first; because read touches the timestamp, this puts
            // the least recently used entries first.
            Collections.sort(fileList, new Comparator<FileEntry>() {

                public int compare(FileEntry entry1, FileEntry entry2) {
                    return Long.compare(entry1.lstModified, entry2.lstModified);
                }
            });
        }
        // Example: with a limit of 500 and 501 files present, half is 250, and the loop deletes
        // the 251 oldest files.
        int half = mMaxCount / 2;
        while (fileList != null && !fileList.isEmpty()) {
            if (fileList.size() > half) {
                FileEntry entry = fileList.removeFirst();
                if (entry == null) {
                    continue;
                }

                delete(entry.mFile);
            } else {
                break;
            }
        }
    }

    private static void write(File file, DiskCacheItem item) throws IOException {
        String json = DiskCacheItem.toJson(item);
        // The old file is removed first so that createNewFile succeeds and the timestamp reflects
        // this write.
        if (file.exists()) {
            delete(file);
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        if (file.createNewFile()) {
            file.setLastModified(System.currentTimeMillis());
        }
        try {

            try (FileOutputStream stream = new FileOutputStream(file);
                 BufferedOutputStream outputStream = new BufferedOutputStream(stream)) {
                // Encoded with the platform default charset, which matches the new String(bytes)
                // decode in read.
                byte[] bytes = json.getBytes();
                outputStream.write(bytes);
            }
        } catch (IOException e) {
            // Removes a partly written file so that a later read does not parse truncated JSON;
            // the rethrown exception reaches put, which returns false.
            delete(file);
            throw e;
        }
    }

    private static DiskCacheItem read(File file) throws IOException, JSONException {
        if (!file.exists() || file.length() <= 0) {
            return null;
        }
        // Touching the file on read keeps entries that are used often away from the front of the
        // eviction order.
        file.setLastModified(System.currentTimeMillis());
        try (FileInputStream stream = new FileInputStream(file);
             BufferedInputStream in = new BufferedInputStream(stream)) {
            byte[] bytes = new byte[stream.available()];
            in.read(bytes);
            String json = new String(bytes);
            JSONObject object = new JSONObject(json);
            return DiskCacheItem.create(object);
        }
    }

    /**
     * Deletes depth first, so a directory's children are gone before delete() is called on the
     * directory, which succeeds only when it is empty.
     */
    private static void delete(File file) {
        if (file == null) {
            return;
        }
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    delete(f);
                }
            }
        }
        file.delete();
    }

    private static long calLength(File file) {
        if (file == null) {
            // -1 marks a null argument; a real size cannot be negative.
            return -1;
        }
        long len = 0;
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    len += calLength(f);
                }
            }
        } else {
            len = file.length();
        }
        return len;
    }

    public static class DiskCacheItem {
        public final String result;
        public final long time;

        public DiskCacheItem(String result, long time) {
            this.result = result;
            this.time = time;
        }

        private static DiskCacheItem create(JSONObject object) throws JSONException {
            // The field names must match toJson; a missing field throws JSONException, which get
            // turns into a null result.
            return new DiskCacheItem(object.getString("json"),
                    object.getLong("time"));
        }

        private static String toJson(DiskCacheItem item) {
            JSONObject object = new JSONObject();
            try {
                object.put("json", item.result);
                object.put("time", item.time);
            } catch (JSONException e) {
                TTVideoEngineLog.d(e);
            }
            return object.toString();
        }
    }

    private static class FileEntry {
        final long lstModified;
        final File mFile;

        public FileEntry(File file) {
            lstModified = file.lastModified();
            mFile = file;
        }
    }
}
