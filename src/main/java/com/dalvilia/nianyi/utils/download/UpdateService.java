/*
 * A started service. Each start command reads the apkUrl extra and downloads it through
 * DownloadUtil to a new file named with a timestamp in the apk folder. When the download finishes,
 * it opens the system package installer for the file. Each command calls stopSelf with its own
 * startId on finish or failure, so a later command keeps the service running.
 */
package com.dalvilia.nianyi.utils.download;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.support.v4.content.FileProvider;

import com.dalvilia.nianyi.retrofit.download.DownloadListener;
import com.dalvilia.nianyi.retrofit.download.DownloadUtil;
import com.dalvilia.nianyi.utils.FileUtil;
import com.hjq.toast.ToastUtils;

import java.io.File;

/**
 * Downloads the new version's apk (extra "apkUrl") with DownloadUtil and opens the installer when it is done.
 */
public class UpdateService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is used only through start commands.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        String url = intent == null ? null : intent.getStringExtra("apkUrl");
        if (url == null || url.isEmpty()) {
            // A missing or empty url ends this command without downloading anything.
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        String path = FileUtil.getFilePath("apk", "nianyi_" + System.currentTimeMillis() + ".apk");
        ToastUtils.show("正在下载新版本");
        DownloadUtil.getInstance().downloadFile(url, path, new DownloadListener() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onFinish(File file) {
                if (file != null) install(file);
                stopSelf(startId);
            }

            @Override
            public void onFailed(String errorInfo) {
                ToastUtils.show("下载失败");
                stopSelf(startId);
            }
        });
        // The service is not restarted if it is killed, so an unfinished download is not resumed.
        return START_NOT_STICKY;
    }

    private void install(File file) {
        Uri uri;
        try {
            // Prefers a content uri from the app's FileProvider, and falls back to a file uri if
            // that call throws.
            uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        } catch (Exception e) {
            uri = Uri.fromFile(file);
        }
        Intent i = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(i);
        } catch (Exception ignored) {
        }
    }
}
