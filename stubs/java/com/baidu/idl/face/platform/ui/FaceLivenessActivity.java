// Plain stand-in for the face-liveness SDK (com.baidu.idl.face.platform): its liveness screen.
// No camera and no detector run. Once the screen is shown it reports a successful check
// through onLivenessCompletion(FaceStatusEnum.OK, ...) with one placeholder face image: the
// base64 of a plain generated JPEG (a solid colour, cropFaceValue pixels square).
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusEnum;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

public class FaceLivenessActivity extends Activity {

    /** The key of the placeholder image in the map handed to onLivenessCompletion. */
    public static final String KEY_BEST_IMAGE = "bestImage0";

    /** Set once a check has finished with FaceStatusEnum.OK. */
    protected boolean mIsCompletion = false;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean reported;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        TextView hint = new TextView(this);
        hint.setText("此版本没有人脸检测：将返回一张占位人脸图片");
        hint.setTextColor(Color.WHITE);
        hint.setGravity(Gravity.CENTER);
        root.addView(hint, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (reported) {
            return;
        }
        reported = true;
        handler.post(() -> {
            if (isFinishing()) {
                return;
            }
            HashMap<String, String> images = new HashMap<>();
            images.put(KEY_BEST_IMAGE, placeholderFace());
            onLivenessCompletion(FaceStatusEnum.OK, "活体检测成功", images);
        });
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Called when a check ends. Subclasses override it and call super first; super records a
     * successful end in {@link #mIsCompletion}.
     *
     * @param base64ImageMap the captured face images, base64 JPEG, by name
     */
    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
        if (status == FaceStatusEnum.OK) {
            mIsCompletion = true;
        }
    }

    private static String placeholderFace() {
        int size = Math.max(1, FaceSDKManager.getInstance().getFaceConfig().getCropFaceValue());
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(230, 200, 180));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        bitmap.recycle();
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
