/*
 * Shows a notice about face collection, then runs the inherited face liveness check and reacts to
 * how it ends. When the check succeeds, it picks one captured image string from the map, returns
 * it to the caller as the "pics" extra with RESULT_OK, and closes. When the check times out, the
 * "tag" extra read at creation decides which retry dialog appears. Other statuses are left to the
 * base class alone.
 */
package com.tellaro.smartdoor.ui.face;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class FaceLivenessExpActivity extends FaceLivenessActivity {

    private String tag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tag is null when the caller passes no "tag" extra, and then a timeout shows no
        // dialog.
        tag = getIntent().getStringExtra("tag");
        new MaterialDialog.Builder(this)
                .title("提示")
                .content("本APP收集用户人脸信息，为了用户能刷脸开门，请知悉")
                .onPositive((dialog, which) -> dialog.dismiss())
                .positiveText("我知道了")
                .show();

    }

    @Override
    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
        super.onLivenessCompletion(status, message, base64ImageMap);
        // Both the OK status and the inherited completion flag must hold before a result is
        // returned.
        if (status == FaceStatusEnum.OK && mIsCompletion) {                                          //图片采集成功
            // A null or empty map shows a toast and returns early, so no result is set and the
            // activity stays open.
            if (ObjectUtils.isEmpty(base64ImageMap)) {
                ToastUtils.showShort("检测失败");
                return;
            }
            // 取最后一张采集到的图片
            int index = 0;
            String pics = null;
            // A HashMap yields its entries in no set order, so pics ends up as whichever value
            // comes last in iteration. With three entries, index goes 0, 1, 2, and the loop breaks
            // after assigning the third value.
            for (Map.Entry<String, String> entry : base64ImageMap.entrySet()) {
                pics = entry.getValue();
                if (index == base64ImageMap.size() - 1) break;
                index++;
            }
            ToastUtils.showShort("采集成功");
            Intent intent = new Intent();
            intent.putExtra("pics", pics);
            setResult(RESULT_OK, intent);
            finish();
        } else if (status == FaceStatusEnum.Error_DetectTimeout ||                                    //检测超时
                status == FaceStatusEnum.Error_LivenessTimeout ||                                     //活体检测超时
                status == FaceStatusEnum.Error_Timeout) {                                             //图片采集超时
            if (TextUtils.isEmpty(tag)) {
                return;
            }
            // Tags other than "login" and "idcheck" show no dialog on timeout.
            if (tag.equals("login")) {
                new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("人脸录入超时")
                        .setPositiveButton("再试一次", (dialog, which) -> {
                            // Retry closes this screen and then posts "message_face_dect" with no
                            // payload through Messenger.
                            finish();
                            Messenger.getDefault().sendNoMsg("message_face_dect");
                        })
                        .setNeutralButton("密码登录", ((dialog, which) -> finish()))
                        .show();
            } else if (tag.equals("idcheck")) {
                new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("人脸录入超时")
                        .setPositiveButton("再试一次", (dialog, which) -> {
                            finish();
                            Messenger.getDefault().sendNoMsg("message_face_dect");
                        })
                        .show();
            }

        }
    }

    @Override
    public void finish() {
        super.finish();
    }
}
