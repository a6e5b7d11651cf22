/*
 * Downloads a file over HTTP on a new background thread and writes it to a local path, reporting
 * the outcome to a DownloadListener. Each download call builds its own OkHttpClient carrying a
 * DownloadInterceptor and wraps it in a Retrofit DownloadService. It then runs the request
 * synchronously on that thread and streams the body through writeFile. Finish and failure
 * callbacks go through MainThreadExecutor, so they run on the main thread.
 */
package com.dalvilia.nianyi.retrofit.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Function:下载工具类
 */

public class DownloadUtil {
    private static final String TAG = DownloadUtil.class.getSimpleName();
    private static final int DEFAULT_TIMEOUT = 15;

    public static DownloadUtil getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches this class, and JVM class
     * initialization makes that creation happen once across threads.
     */
    private static class SingletonHolder {
        private static final DownloadUtil INSTANCE = new DownloadUtil();
    }

    private DownloadUtil() {
    }

    /**
     * 此方式 适合动态url (静态url则无法每次下载文件名发生变化，失效)
     */
    public void downloadFile(String rUrl, final String filePath, final DownloadListener listener) {
        // Each call gets a fresh executor and interceptor, both bound to this call's listener; the
        // interceptor and the callbacks below share the same executor.
        final MainThreadExecutor executor = new MainThreadExecutor();  //回调切换到主线程
        DownloadInterceptor interceptor = new DownloadInterceptor(executor, listener);

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .retryOnConnectionFailure(true)
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS).build();
        DownloadService api = new Retrofit.Builder()
                .baseUrl("https://api.download.example/")  //baseUrl 必须为为http 或https
                .client(client)
                .build().create(DownloadService.class);

        new Thread(
                () -> {
                    try {
                        // execute() blocks until the response arrives, which is why the call runs
                        // on this new thread; Android rejects network access on the main thread.
                        Response<ResponseBody> result = api.downloadWithDynamicUrl(rUrl).execute();
                        // A non-2xx status or a missing body becomes an IOException, so a 404, for
                        // example, reaches onFailed with the message HTTP 404.
                        if (!result.isSuccessful() || result.body() == null) {
                            throw new IOException("HTTP " + result.code());
                        }
                        final File file = writeFile(filePath, result.body().byteStream());
                        if (listener != null) {
                            executor.execute(() -> listener.onFinish(file));
                        }
                    } catch (IOException | DownloadException e) {
                        if (listener != null) {
                            executor.execute(() -> listener.onFailed(e.getMessage()));
                        }
                        e.printStackTrace();
                    }
                }).start();
    }

    /**
     * Same flow as downloadFile, except the caller supplies the base URL, so rUrl may be relative
     * and is resolved against it.
     */
    public void downloadVideoFile(String baseUrl, String rUrl, final String filePath, final DownloadListener listener) {
        final MainThreadExecutor executor = new MainThreadExecutor();  //回调切换到主线程
        DownloadInterceptor interceptor = new DownloadInterceptor(executor, listener);

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .retryOnConnectionFailure(true)
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS).build();
        DownloadService api = new Retrofit.Builder()
                .baseUrl(baseUrl)  //baseUrl 必须为为http 或https
                .client(client)
                .build().create(DownloadService.class);

        new Thread(
                () -> {
                    try {
                        Response<ResponseBody> result = api.downloadWithDynamicUrl(rUrl).execute();
                        if (!result.isSuccessful() || result.body() == null) {
                            throw new IOException("HTTP " + result.code());
                        }
                        final File file = writeFile(filePath, result.body().byteStream());
                        if (listener != null) {
                            executor.execute(() -> listener.onFinish(file));
                        }
                    } catch (IOException | DownloadException e) {
                        if (listener != null) {
                            executor.execute(() -> listener.onFailed(e.getMessage()));
                        }
                        e.printStackTrace();
                    }
                }).start();
    }

    /**
     * 文件写入本地
     *
     * @param filePath
     * @param input
     * @return
     */
    private File writeFile(String filePath, InputStream input) {
        File file = null;
        if (null == input) {
            return null;
        }
        file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Copies in 1024-byte chunks; read returns -1 at end of stream, and only len bytes of
            // the last chunk are written.
            byte[] buffer = new byte[1024];
            int len;
            while ((len = input.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.flush();
        } catch (FileNotFoundException fE) {
            fE.printStackTrace();
            // Checked exceptions are rethrown as the unchecked DownloadException, which the
            // download threads' multi-catch routes to onFailed; the finally block still closes
            // both streams first.
            throw new DownloadException(fE.getMessage(), fE);
        } catch (IOException e) {
            e.printStackTrace();
            throw new DownloadException(e.getMessage(), e);
        } finally {
            try {
                if (null != input) {
                    input.close();
                }
                if (null != fos) {
                    fos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * Posts each Runnable to a Handler on the main Looper, so work passed to execute runs later on
     * the UI thread rather than on the caller's thread.
     */
    private class MainThreadExecutor implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable r) {
            handler.post(r);
        }
    }

    /**
     * Unchecked carrier for write failures that keeps the original exception as its cause.
     */
    private class DownloadException extends RuntimeException {
        public DownloadException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
