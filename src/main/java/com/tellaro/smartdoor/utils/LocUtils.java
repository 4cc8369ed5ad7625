package com.tellaro.smartdoor.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Device location for the region chooser and the home screen, on the platform LocationManager.
 * Each fix is handed to the listener as an AMapLocation (error code 0) with the province, city,
 * district and address that the platform Geocoder finds for it, when it finds any. The last known
 * fix is delivered at once, later fixes as they arrive (every 2 s at most). Missing location
 * permission, or no location provider switched on, is reported as an AMapLocation with an error
 * code and text. Every callback runs on the main thread; a listener set later first receives the
 * latest result.
 */
public class LocUtils {

    public interface LocationLisener {
        void onLocation(AMapLocation aMapLocation);
    }

    private static final long MIN_TIME_MS = 2000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LocationManager locationManager;
    private ExecutorService geocodeExecutor;
    private Context appContext;
    private LocationLisener locationLisener;
    private AMapLocation latest;
    private boolean cancelled;

    private final LocationListener systemListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            onFix(location, location.getProvider() != null && location.getProvider().equals(LocationManager.GPS_PROVIDER)
                    ? AMapLocation.LOCATION_TYPE_GPS : AMapLocation.LOCATION_TYPE_NETWORK);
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

    /**
     * Starts listening. Call once; results go to the listener given to setOnLocationLisener.
     */
    @SuppressLint("MissingPermission")
    public void startLocation(Context context) {
        appContext = context.getApplicationContext();
        cancelled = false;
        boolean fine = ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        boolean coarse = ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        if (!fine && !coarse) {
            publish(error(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限"));
            return;
        }
        locationManager = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            publish(error(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "定位服务不可用"));
            return;
        }
        List<String> enabled = locationManager.getProviders(true);
        Location best = null;
        for (String provider : enabled) {
            Location known = locationManager.getLastKnownLocation(provider);
            if (known != null && (best == null || known.getTime() > best.getTime())) {
                best = known;
            }
        }
        boolean requested = false;
        if (fine && enabled.contains(LocationManager.GPS_PROVIDER)) {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_MS, 0, systemListener,
                    Looper.getMainLooper());
            requested = true;
        }
        if (enabled.contains(LocationManager.NETWORK_PROVIDER)) {
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME_MS, 0, systemListener,
                    Looper.getMainLooper());
            requested = true;
        }
        if (best != null) {
            onFix(best, AMapLocation.LOCATION_TYPE_LAST_LOCATION_CACHE);
        } else if (!requested) {
            publish(error(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "定位服务未开启"));
        }
    }

    /**
     * Sets the receiver of the results, replacing the previous one. If a result is already known
     * it is delivered to the new listener right away (on the main thread).
     */
    public void setOnLocationLisener(LocationLisener locationLisener) {
        this.locationLisener = locationLisener;
        final AMapLocation known = latest;
        if (known != null && locationLisener != null) {
            mainHandler.post(() -> {
                if (!cancelled && this.locationLisener == locationLisener) {
                    locationLisener.onLocation(known);
                }
            });
        }
    }

    /**
     * Stops the updates; no callback follows.
     */
    public void cancel() {
        cancelled = true;
        locationLisener = null;
        if (locationManager != null) {
            locationManager.removeUpdates(systemListener);
        }
        if (geocodeExecutor != null) {
            geocodeExecutor.shutdownNow();
            geocodeExecutor = null;
        }
        mainHandler.removeCallbacksAndMessages(null);
    }

    private void onFix(Location location, int locationType) {
        if (cancelled) {
            return;
        }
        final AMapLocation result = new AMapLocation(location);
        result.setErrorCode(AMapLocation.LOCATION_SUCCESS);
        result.setErrorInfo("success");
        result.setLocationType(locationType);
        if (!Geocoder.isPresent()) {
            publish(result);
            return;
        }
        if (geocodeExecutor == null) {
            geocodeExecutor = Executors.newSingleThreadExecutor();
        }
        final Context context = appContext;
        geocodeExecutor.execute(() -> {
            try {
                List<Address> addresses = new Geocoder(context, Locale.getDefault())
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    result.setCountry(address.getCountryName());
                    result.setProvince(address.getAdminArea());
                    result.setCity(address.getLocality() != null ? address.getLocality() : address.getSubAdminArea());
                    result.setDistrict(address.getSubLocality());
                    result.setStreet(address.getThoroughfare());
                    if (address.getMaxAddressLineIndex() >= 0) {
                        result.setAddress(address.getAddressLine(0));
                    }
                }
            } catch (Exception ignored) {
                // No address for this fix: the coordinates are still delivered.
            }
            mainHandler.post(() -> publish(result));
        });
    }

    private void publish(AMapLocation result) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> publish(result));
            return;
        }
        if (cancelled) {
            return;
        }
        latest = result;
        if (locationLisener != null) {
            locationLisener.onLocation(result);
        }
    }

    private static AMapLocation error(int code, String info) {
        AMapLocation location = new AMapLocation("");
        location.setErrorCode(code);
        location.setErrorInfo(info);
        return location;
    }
}
