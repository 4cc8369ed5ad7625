/*
 * Hosts the repair and face screen. It reads the "tag" extra to choose face mode and hands that
 * flag to the view model before initInfo runs. It answers the view model's face event by
 * requesting camera and storage permissions and then launching the liveness activity. The liveness
 * result arrives as a Base64 image extra, which is decoded and saved as a PNG in an AsyncTask,
 * compressed with Luban on an IO thread, re-encoded to Base64 on the main thread and passed to
 * uploadByFace.
 */
package com.tellaro.smartdoor.ui.wuye.repair;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PathUtils;
import com.rmondjone.camera.BitmapUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityManagerMentRepairBinding;
import com.tellaro.smartdoor.ui.face.FaceLivenessExpActivity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;
import top.zibin.luban.Luban;

public class ManagerMentRepaireActivity  extends BaseActivity<ActivityManagerMentRepairBinding, ManagerMentRepairModel> {
    /**
     * True only when the "tag" extra equals "renzheng"; an absent or empty extra leaves it false.
     */
    private boolean renzheng;
    private static final int FACE_RESULT = 1;

    @Override
    public void initParam() {
        super.initParam();
        String value = getIntent().getStringExtra("tag");
        if (!ObjectUtils.isEmpty(value)){
            renzheng = "renzheng".equals(value);
        }
    }

    @Override
    public void initView() {
        super.initView();
        // The flag must be assigned before initInfo, which reads it to pick the texts.
        viewModel.renzheng = renzheng;
        viewModel.initInfo();
        if (renzheng) {
            // The switch is enabled only in face mode; in repair mode it keeps the state the
            // layout gives it.
            binding.sbUseDelay.setEnabled(true);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_manager_ment_repair;
    }

    @Override
    public ManagerMentRepairModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(ManagerMentRepairModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Runs each time selfOnClickCommand raises the face event. Only when both permissions are
        // granted does capture start.
        viewModel.uc.face.observe(this,(Observer<Void>) unused -> {
            RxPermissions rxPermissions = new RxPermissions(ManagerMentRepaireActivity.this);
            rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            startToFaceDetected();
                        } else {
                            ToastUtils.showShort("权限被拒绝");
                        }
                    });
        });
    }
    /**
     * Prepares the view model's face settings, then starts liveness with tag "login" under
     * FACE_RESULT so onActivityResult can match the reply.
     */
    public void startToFaceDetected() {
        viewModel.setFaceConfig();
        Intent intent = new Intent(this, FaceLivenessExpActivity.class);
        intent.putExtra("tag", "login");
        startActivityForResult(intent, FACE_RESULT);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Processing continues only for a successful FACE_RESULT reply with non-null data and a
        // non-empty "pics" extra.
        if (resultCode == RESULT_OK){
            if (requestCode == FACE_RESULT) {
                if (data ==null){
                    return;
                }
                String pics = data.getStringExtra("pics");
                if (TextUtils.isEmpty(pics)){
                    return;
                }
                // Decode the captured face, save it, compress it and upload it as Base64
                new AsyncTask<String,String,String>(){

                    @Override
                    protected String doInBackground(String... strings) {
                        byte[] decode = Base64.decode(pics, Base64.DEFAULT);
                        Bitmap bmp = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                        // Returning null when the bytes don't decode to a bitmap makes
                        // onPostExecute stop without uploading.
                        if (bmp==null){
                            return null;
                        }
                        // The file name is fixed, so each capture overwrites the previous one in
                        // the app's external cache directory.
                        String imgPath = PathUtils.getExternalAppCachePath() + File.separator + "faceDeteced" + ".png";
                        BitmapUtils.saveBitmap(bmp,imgPath);
                        return imgPath;
                    }

                    @Override
                    protected void onPostExecute(String s) {
                        super.onPostExecute(s);
                        if (TextUtils.isEmpty(s)) {
                            return;
                        }
                        // Luban's ignoreBy(180) leaves files under 180 KB uncompressed. Its get()
                        // returns the list of resulting files, and errors are only printed.
                        Flowable.just(s)
                                .observeOn(Schedulers.io())
                                .map(file -> Luban.with(ManagerMentRepaireActivity.this)
                                        .load(file)
                                        .ignoreBy(180)
                                        .get())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(files -> {
                                    // Only the first compressed file is encoded and uploaded.
                                    if (files.isEmpty()){
                                        return;
                                    }
                                    viewModel.uploadByFace(getBase64Image(files.get(0)));
                                }, Throwable::printStackTrace);
                    }
                }.execute();

            }
        }
    }
    /**
     * Reads the whole file into one array sized by available() and encodes it with Base64.DEFAULT,
     * which wraps the output into lines.
     */
    public static String getBase64Image(File file){
        InputStream in = null;
        byte[] data = null;
        try {
            in = new FileInputStream(file);
            data = new byte[in.available()];
            in.read(data);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Base64.encodeToString(data, Base64.DEFAULT);
    }
}
