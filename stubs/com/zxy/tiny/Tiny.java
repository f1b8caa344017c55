// Stand-in for Tiny's com.zxy.tiny.Tiny (not served; the real one compresses with a native libjpeg): reads an image
// from a path, stream or file, writes it as a JPEG at the quality asked for into a new temporary file (in the
// app's cache folder on a phone) on a worker thread, and reports the file on the main thread.
package com.zxy.tiny;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

public class Tiny {
    private static final Tiny INSTANCE = new Tiny();

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public static class FileCompressOptions {
        /** JPEG quality, 0 to 100. */
        public int quality = 76;
    }

    public FileCompressor source(String path) {
        return new FileCompressor(() -> new FileInputStream(path));
    }

    public FileCompressor source(File file) {
        return new FileCompressor(() -> new FileInputStream(file));
    }

    public FileCompressor source(InputStream stream) {
        return new FileCompressor(() -> stream);
    }

    public static class FileCompressor {
        private final Callable<InputStream> input;
        private FileCompressOptions options = new FileCompressOptions();

        FileCompressor(Callable<InputStream> input) {
            this.input = input;
        }

        public FileCompressor asFile() {
            return this;
        }

        public FileCompressor withOptions(FileCompressOptions options) {
            this.options = options;
            return this;
        }

        public void compress(FileCallback callback) {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                String outfile = null;
                Throwable error = null;
                try (InputStream in = input.call()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap == null) {
                        throw new IOException("not an image");
                    }
                    File out = File.createTempFile("tiny", ".jpg");
                    try (OutputStream os = new FileOutputStream(out)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, options.quality, os);
                    }
                    outfile = out.getAbsolutePath();
                } catch (Exception e) {
                    error = e;
                }
                String result = outfile;
                Throwable failure = error;
                main.post(() -> callback.callback(failure == null, result, failure));
            }, "Tiny").start();
        }
    }
}
