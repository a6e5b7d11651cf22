// Stand-in for the Baidu Location SDK (not served): no positioning here; start() and requestLocation() deliver one fix, once,
// to the registered listeners on the main looper while the client is started. The fix is read from the app's
// SharedPreferences "stub_location": lat, lng (numbers, or strings holding numbers), city, province, district,
// addr, street, adcode. Default when unset: 0 / 0 and empty strings (the app treats 0/0 as "no fix yet").
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LocationClient {
    private final Context context;
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private boolean started;

    public LocationClient(Context context) { this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context; }

    public void registerLocationListener(BDLocationListener l) { if (l != null) listeners.add(l); }

    public void setLocOption(LocationClientOption o) {}

    public boolean isStarted() { return started; }
    public void start() { if (!started) { started = true; deliver(); } }
    public void stop() { started = false; }
    public int requestLocation() { if (!started) return 1; deliver(); return 0; }

    private void deliver() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!started) return;
            BDLocation loc = read();
            for (BDLocationListener l : new ArrayList<>(listeners)) {
                l.onReceiveLocation(loc);
            }
        });
    }

    private BDLocation read() {
        Map<String, ?> p = context.getSharedPreferences("stub_location", Context.MODE_PRIVATE).getAll();
        BDLocation loc = new BDLocation();
        loc.latitude = num(p.get("lat"));
        loc.longitude = num(p.get("lng"));
        Address a = loc.address;
        a.city = str(p.get("city")); a.province = str(p.get("province")); a.district = str(p.get("district"));
        a.address = str(p.get("addr")); a.street = str(p.get("street")); a.adcode = str(p.get("adcode"));
        return loc;
    }

    private static double num(Object v) {
        try { return v == null ? 0 : Double.parseDouble(v.toString().trim()); } catch (NumberFormatException e) { return 0; }
    }

    private static String str(Object v) { return v == null ? "" : v.toString(); }
}
