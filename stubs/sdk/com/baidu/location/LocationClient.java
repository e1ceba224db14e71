// Stand-in for the Baidu location SDK: takes its fixes from Android's own LocationManager (GPS and network
// providers) and the address text from android.location.Geocoder, and hands them to the registered listeners
// on the main thread.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    // Listeners may stop the client or unregister themselves while a fix is handed out.
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private LocationManager locationManager;
    private volatile boolean started;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            onFix(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    /**
     * Hands on the last known fix at once (posted, never inside this call), then asks the providers for
     * new ones: every scanSpan ms, or only until the first one when scanSpan is 0.
     */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> available = locationManager.getAllProviders();
        Location last = null;
        for (String provider : PROVIDERS) {
            Location location = available.contains(provider) ? locationManager.getLastKnownLocation(provider) : null;
            if (location != null && (last == null || location.getTime() > last.getTime())) {
                last = location;
            }
        }
        if (last != null) {
            Location fix = last;
            handler.post(() -> onFix(fix));
        }
        if (last == null || option.getScanSpan() > 0) {
            for (String provider : PROVIDERS) {
                if (available.contains(provider)) {
                    locationManager.requestLocationUpdates(provider, option.getScanSpan(), 0, updates, Looper.getMainLooper());
                }
            }
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
        if (locationManager != null) {
            locationManager.removeUpdates(updates);
        }
    }

    private void onFix(Location location) {
        if (!started) {
            return;
        }
        if (option.getScanSpan() <= 0) {
            // A single fix was asked for.
            locationManager.removeUpdates(updates);
        }
        int locType = LocationManager.GPS_PROVIDER.equals(location.getProvider())
                ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
        if (!option.isNeedAddress()) {
            deliver(new BDLocation(locType, location.getLatitude(), location.getLongitude(), null));
            return;
        }
        // Geocoder may go to the network, so it runs off the main thread.
        new Thread(() -> {
            BDLocation bdLocation = new BDLocation(locType, location.getLatitude(), location.getLongitude(),
                    addressOf(location));
            handler.post(() -> deliver(bdLocation));
        }).start();
    }

    private String addressOf(Location location) {
        try {
            List<Address> addresses = new Geocoder(context).getFromLocation(location.getLatitude(),
                    location.getLongitude(), 1);
            if (addresses == null || addresses.isEmpty()) {
                return null;
            }
            Address address = addresses.get(0);
            StringBuilder text = new StringBuilder();
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                text.append(address.getAddressLine(i));
            }
            return text.toString();
        } catch (IOException e) {
            return null;
        }
    }

    private void deliver(BDLocation location) {
        if (!started) {
            return;
        }
        for (BDAbstractLocationListener listener : listeners) {
            listener.onReceiveLocation(location);
        }
    }
}
