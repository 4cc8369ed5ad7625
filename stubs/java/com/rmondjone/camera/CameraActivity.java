// Plain stand-in for the camera library (com.rmondjone.camera): its camera screen. No
// camera is driven; the shutter button writes a plain placeholder photo (a solid-colour JPEG) to
// the app's cache and returns its path with result code 17 (0x11) under "imagePath".
package com.rmondjone.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

public class CameraActivity extends Activity {

    /** The result code of a taken photo. */
    public static final int RESULT_CODE = 0x11;
    /** The extra holding the photo's file path. */
    public static final String KEY_IMAGE_PATH = "imagePath";

    private static final String KEY_LAYER_TYPE = "MongolianLayerType";

    /** The overlay the real camera draws over its preview; it decides the photo's shape. */
    public enum MongolianLayerType {
        SELF_PHOTO
    }

    public static void startMe(Activity activity, int requestCode, MongolianLayerType type) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra(KEY_LAYER_TYPE, type);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.DKGRAY);
        TextView hint = new TextView(this);
        hint.setText("此版本没有相机：拍照将生成一张纯色占位照片");
        hint.setTextColor(Color.WHITE);
        hint.setGravity(Gravity.CENTER);
        root.addView(hint, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Button shutter = new Button(this);
        shutter.setText("拍照");
        shutter.setOnClickListener(v -> takePhoto());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (32 * dm.density);
        root.addView(shutter, lp);
        setContentView(root);
    }

    private void takePhoto() {
        // A portrait self photo, 480 x 640.
        Bitmap bitmap = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 200, 200));
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        File file = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
        boolean saved = BitmapUtils.saveBitmap(bitmap, file.getAbsolutePath());
        bitmap.recycle();
        if (!saved) {
            Toast.makeText(this, "照片保存失败", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent data = new Intent();
        data.putExtra(KEY_IMAGE_PATH, file.getAbsolutePath());
        setResult(RESULT_CODE, data);
        finish();
    }
}
