// Stand-in for Tiny's com.zxy.tiny.callback.FileCallback: the result of a compression to a file.
package com.zxy.tiny.callback;

public interface FileCallback {
    /** Called on the main thread; outfile is the compressed file's path, t the failure if any. */
    void callback(boolean isSuccess, String outfile, Throwable t);
}
