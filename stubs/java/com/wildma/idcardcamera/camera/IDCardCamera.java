// Plain stand-in for the ID-card camera library (com.wildma.idcardcamera.camera): starts the stand-in
// ID-card camera screen (CameraActivity) and reads the photo's path from its result.
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;

import java.lang.ref.WeakReference;

public class IDCardCamera {

    /** The result code of a taken photo. */
    public static final int RESULT_CODE = 0x11;
    /** The extra holding the photo's file path. */
    public static final String IMAGE_PATH = "image_path";

    private final WeakReference<Activity> activity;

    private IDCardCamera(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public static IDCardCamera create(Activity activity) {
        return new IDCardCamera(activity);
    }

    /**
     * Opens the camera screen; the photo comes back to onActivityResult with this request code
     * and {@link #RESULT_CODE}.
     *
     * @param requestCode the request code of the result
     * @param camera      {@link CameraUtils#BACK} or {@link CameraUtils#FRONT}; the stand-in
     *                    drives no camera, so it does not change the photo
     */
    public void openCamera(int requestCode, int camera) {
        Activity host = activity.get();
        if (host == null) {
            return;
        }
        Intent intent = new Intent(host, CameraActivity.class);
        host.startActivityForResult(intent, requestCode);
    }

    /** The photo's file path from the result Intent, or null. */
    public static String getImagePath(Intent data) {
        if (data == null) {
            return null;
        }
        return data.getStringExtra(IMAGE_PATH);
    }
}
