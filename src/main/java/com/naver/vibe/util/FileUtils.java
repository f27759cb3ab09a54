/*
 * Stores and removes small files: it deletes paths, writes and reads Java-serialized lists under a
 * key in the app cache directory, and saves a Bitmap as a PNG in the external storage root. The
 * write and read methods use the same cache file name. A list saved by writeTemporaryItems under a
 * key comes back from readTemporaryItems with that key until deleteTemporaryItems removes it.
 * Failures are logged through Timber and reported as false or null rather than thrown.
 */
package com.naver.vibe.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import com.naver.vibe.VibeApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

import timber.log.Timber;

public class FileUtils {

    /**
     * Returns false for a null or empty path or for a file that does not exist; otherwise returns
     * the result of File.delete().
     */
    public static boolean deleteFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        return file.exists() && file.delete();
    }

    public static void deleteTemporaryItems(String key) {
        Context context = VibeApplication.getContext();
        File file = new File(context.getCacheDir(), key);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * The list is written with Java serialization, so the list and its elements must be
     * Serializable; otherwise writeObject throws NotSerializableException, an IOException, and the
     * method returns false. FileOutputStream truncates any existing file under the key.
     */
    public static <T> boolean writeTemporaryItems(String key, List<T> list) {
        Context context = VibeApplication.getContext();
        File file = new File(context.getCacheDir(), key);
        FileOutputStream fileOutputStream = null;
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            fileOutputStream = new FileOutputStream(file);
            ObjectOutputStream out = new ObjectOutputStream(fileOutputStream);
            out.writeObject(list);
            out.flush();
            return true;
        } catch (IOException e) {
            Timber.w(e);
        } finally {
            IOUtils.closeQuietly(fileOutputStream);
        }
        return false;
    }

    /**
     * Returns null when the file is missing (FileNotFoundException), unreadable, or holds a class
     * that cannot be loaded. The cast is unchecked, so a wrong element type only fails where the
     * elements are used.
     */
    public static <T> List<T> readTemporaryItems(String key) {
        Context context = VibeApplication.getContext();
        File file = new File(context.getCacheDir(), key);
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            ObjectInputStream in = new ObjectInputStream(fis);
            return (List<T>) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            Timber.w(e);
        } finally {
            IOUtils.closeQuietly(fis);
        }
        return null;
    }

    //비트맵 -> 파일 전환
    public static File makeBitmapToFile(Bitmap bitmap, String name) {
        // The file goes directly in the external storage root as name plus .png; for example, name
        // "cover" gives <root>/cover.png.
        String filename = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + name + ".png";
        File fileCacheItem = new File(filename);

        FileOutputStream out = null;
        try {
            if (fileCacheItem != null && fileCacheItem.exists()) {
                fileCacheItem.delete();
                fileCacheItem.createNewFile();
            }

            out = new FileOutputStream(fileCacheItem);
            // PNG is lossless, so the quality argument 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (Exception e) {
            Timber.w(e);
            // Any exception, such as a refused storage write, yields null instead of the file.
            return null;
        } finally {
            IOUtils.closeQuietly(out);
        }
        return fileCacheItem;
    }
}
