/*
 * Wraps each response body so the bytes read through it are counted and turned into a whole
 * percent, which is posted to the listener on the executor. The caller's reading of the body
 * drives progress, so nothing is reported until the returned body is consumed.
 */
package com.dalvilia.nianyi.retrofit.download;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Reports a download's progress (percent, on the given executor) as its body is read.
 */
public class DownloadInterceptor implements Interceptor {
    private final Executor executor;
    private final DownloadListener listener;

    public DownloadInterceptor(Executor executor, DownloadListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response r = chain.proceed(chain.request());
        final ResponseBody body = r.body();
        if (body == null || listener == null) return r;
        final long total = body.contentLength();
        final BufferedSource source = Okio.buffer(new ForwardingSource(body.source()) {
            long read;
            int last = -1;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long n = super.read(sink, byteCount);
                if (n > 0) read += n;
                // Percent is read*100/total, e.g. 512 of 2048 bytes gives 25; with an unknown or
                // zero length it stays 0 until end of stream (n == -1) reports 100.
                int p = total > 0 ? (int) (read * 100 / total) : n == -1 ? 100 : 0;
                // Only a changed value is posted, so each percent reaches the listener once; last
                // starts at -1, so the first read always reports.
                if (p != last) {
                    last = p;
                    executor.execute(() -> listener.onProgress(p));
                }
                return n;
            }
        });
        return r.newBuilder().body(new ResponseBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() {
                return total;
            }

            @Override
            public BufferedSource source() {
                return source;
            }
        }).build();
    }
}
