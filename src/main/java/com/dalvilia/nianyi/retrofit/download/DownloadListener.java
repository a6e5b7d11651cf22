/*
 * Download callbacks; DownloadUtil delivers onFinish and onFailed on the main thread.
 */
package com.dalvilia.nianyi.retrofit.download;

import java.io.File;

/**
 * Function:下载回调
 */

public interface DownloadListener {

    void onProgress(int progress);

    void onFinish(File file);

    void onFailed(String errorInfo);
}
