// Stand-in for the file toolkit (com.ijj.tookit), which no registry serves: saves bitmaps as real
// JPEG / PNG files under the app's own folder and copies a saved image into the gallery (MediaStore).
package com.ijj.tookit.file;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.fwlst.lib_base.BaseApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IFileUtils {
    public static final IFileUtils instance = new IFileUtils();

    public static IFileUtils getInstance() {
        return instance;
    }

    /** The app's own picture folder. */
    public String getAppDir() {
        Application app = BaseApp.application;
        File dir = new File(app.getExternalFilesDir(null) != null ? app.getExternalFilesDir(null) : app.getFilesDir(), "pictures");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public String saveBitmap2Jpg(Bitmap bitmap) {
        return save(bitmap, Bitmap.CompressFormat.JPEG, ".jpg");
    }

    public String saveBitmap2Png(Bitmap bitmap) {
        return save(bitmap, Bitmap.CompressFormat.PNG, ".png");
    }

    private String save(Bitmap bitmap, Bitmap.CompressFormat format, String suffix) {
        File file = new File(getAppDir(), System.currentTimeMillis() + suffix);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return file.getAbsolutePath();
    }

    /** Copies the image at path into the shared Pictures collection; returns its uri, or null. */
    public Uri saveImage2GalleryByPath(String path) {
        File file = new File(path);
        ContentResolver resolver = BaseApp.application.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, path.endsWith(".png") ? "image/png" : "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) return null;
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) return null;
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        } catch (IOException e) {
            return null;
        }
        return uri;
    }
}
