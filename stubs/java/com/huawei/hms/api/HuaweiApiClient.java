// Stand-in for Huawei HMS (not served): no HMS core on this device, so nothing connects and no token is delivered; connect() reports
// onConnectionFailed(SERVICE_MISSING) to the failure listener on the main looper.
package com.huawei.hms.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class HuaweiApiClient {
    public interface ConnectionCallbacks {
        void onConnected();
        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    private final List<OnConnectionFailedListener> failed;

    HuaweiApiClient(List<OnConnectionFailedListener> failed) { this.failed = failed; }

    public void connect(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (OnConnectionFailedListener l : failed) l.onConnectionFailed(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
        });
    }

    public static class Builder {
        private final List<OnConnectionFailedListener> failed = new ArrayList<>();

        public Builder(Context context) {}

        public Builder addApi(Api api) { return this; }
        public Builder addConnectionCallbacks(ConnectionCallbacks c) { return this; }
        public Builder addOnConnectionFailedListener(OnConnectionFailedListener l) { failed.add(l); return this; }
        public HuaweiApiClient build() { return new HuaweiApiClient(new ArrayList<>(failed)); }
    }
}
