/*
 * Runs a capture-then-crop flow for one Activity. takePhoto or openAlbum starts a camera or
 * gallery activity. cropRawByCamera or cropRawByAlbum then sends the image to the system crop
 * activity, which writes into a fixed crop file, and getCropBitmap decodes that file. takePhotoUri
 * and localUserIconUri carry state between steps, so cropRawByCamera needs takePhoto on the same
 * instance, and getCropBitmap needs a prior crop intent. Each request code is passed straight
 * through so the Activity's onActivityResult can route the result.
 */
package com.tellaro.smartdoor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.wildma.idcardcamera.camera.IDCardCamera;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class CropPhotoHelper {
    private static int output_X = ScreenUtils.getAppScreenWidth();
    /**
     * Height is the screen width divided by 1.73; for a width of 1080 this is 1080 / 1.73 =
     * 624.28, truncated to 624.
     */
    private static int output_Y = (int) (ScreenUtils.getAppScreenWidth() / 1.73);

    private Uri takePhotoUri;
    private Uri localUserIconUri;

    private String localUserImgPath;
    private String localUserCropImgPath;
    private String localUserImgName;
    private String localUserCropImgName;
    private Activity instance;

    private String parentDir;

    public Uri getTakePhotoUri() {
        return takePhotoUri;
    }

    public void setTakePhotoUri(Uri takePhotoUri) {
        this.takePhotoUri = takePhotoUri;
    }

    public Uri getLocalUserIconUri() {
        return localUserIconUri;
    }

    public void setLocalUserIconUri(Uri localUserIconUri) {
        this.localUserIconUri = localUserIconUri;
    }

    /**
     * Paths are built by plain concatenation, so parentDir must end with a separator; for example
     * "/x/dir/" + "a.jpg" gives "/x/dir/a.jpg".
     */
    public CropPhotoHelper(Activity activity, String localUserImgName, String localUserCropImgName, String parentDir) {
        this.instance = activity;
        this.localUserImgName = localUserImgName;
        this.localUserImgPath = parentDir + localUserImgName;
        this.localUserCropImgName = localUserCropImgName;
        this.localUserCropImgPath = parentDir + localUserCropImgName;
        this.parentDir = parentDir;
    }


    public void takePhoto(boolean isNeed, int code) {
        // Creates the directory first so the image file can be created inside it.
        FileUtils.createOrExistsDir(parentDir);
        File imagePath = new File(this.localUserImgPath);
        // When isNeed is true, any old photo is replaced by an empty file; when false, the
        // existing file is reused as it is.
        if (isNeed) {
            try {
                if (imagePath.exists()) {
                    imagePath.delete();
                }
                imagePath.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            takePhotoUri = Uri.fromFile(imagePath);
        } else {
            takePhotoUri = FileProvider.getUriForFile(instance, Const.FileProviderValue, imagePath);
        }
        Intent takeCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takeCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, takePhotoUri);
        instance.startActivityForResult(takeCameraIntent, code);
    }

    public void taskePhotoWithBackGround(Activity activity, int x, int code) {
        // Passes x and code straight to the library's openCamera.
        IDCardCamera.create(activity)
                .openCamera(x, code);
    }


    public void openAlbum(int code) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        instance.startActivityForResult(intent, code);
    }

    public void cropRawByCamera(Context context, int code) {
        Intent getImtent = getCropImgIntent();
        if (takePhotoUri != null) {
            // Lets the crop activity read the photo through the content URI; if takePhotoUri is
            // null, the intent carries no input data.
            getImtent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            getImtent.setDataAndType(takePhotoUri, "image/*");
        }
        instance.startActivityForResult(getImtent, code);
    }

    public void cropRawByAlbum(Uri inputUri, int code) {
        LogUtils.i("cropRawByAlbum inputUri=" + inputUri);
        Intent getImtent = getCropImgIntent();
        if (inputUri != null) {
            getImtent.setDataAndType(inputUri, "image/*");
        }
        instance.startActivityForResult(getImtent, code);
    }

    /**
     * Each call deletes and recreates the crop output file, so an earlier crop is discarded. It
     * also resets localUserIconUri, which getCropBitmap reads later.
     */
    private Intent getCropImgIntent() {
        Intent intent = new Intent("com.android.camera.action.CROP");//打开系统自带的裁剪图片的intent
        intent.putExtra("crop", "true");//支持裁剪功能
        intent.putExtra("scale", false);//是否保持比例
        intent.putExtra("return-data", false);//是否通过Intent对象返回数据
        File image = new File(localUserCropImgPath);
        try {
            if (image.exists()) {
                image.delete();
            }
            image.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The crop activity writes its result to this file URI.
        localUserIconUri = Uri.fromFile(image);
        if (localUserIconUri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, localUserIconUri);
        }
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        return intent;
    }

    public Bitmap getCropBitmap() {
        // try-with-resources closes the stream; the method returns null if opening fails or the
        // data cannot be decoded.
        try (InputStream in = instance.getContentResolver().openInputStream(localUserIconUri)) {
            return BitmapFactory.decodeStream(in);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    public String getLocalUserCropImgPath() {
        return localUserCropImgPath;
    }

    public void setLocalUserCropImgPath(String localUserCropImgPath) {
        this.localUserCropImgPath = localUserCropImgPath;
    }
}
