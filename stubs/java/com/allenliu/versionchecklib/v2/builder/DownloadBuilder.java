// Stands in for the version-check library (com.allenliu.versionchecklib): one update mission. It
// shows the update dialog (the app's own, from the CustomVersionDialogListener), downloads the new
// version with okhttp when the dialog's commit view is tapped, and then hands the file to the
// system installer.
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadBuilder {

    /** Id name of the custom dialog's view that starts the download. */
    public static final String ID_COMMIT = "versionchecklib_version_dialog_commit";
    /** Id name of the custom dialog's view that closes the dialog. */
    public static final String ID_CANCEL = "versionchecklib_version_dialog_cancel";

    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    private final UIData versionBundle;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CustomVersionDialogListener customVersionDialogListener;
    private ForceUpdateListener forceUpdateListener;
    private Context appContext;
    private Dialog dialog;
    private Call call;
    private volatile boolean cancelled;

    public DownloadBuilder(UIData versionBundle) {
        this.versionBundle = versionBundle;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener customVersionDialogListener) {
        this.customVersionDialogListener = customVersionDialogListener;
        return this;
    }

    /** Set for a forced update: called when the user turns it down or the download fails. */
    public DownloadBuilder setForceUpdateListener(ForceUpdateListener forceUpdateListener) {
        this.forceUpdateListener = forceUpdateListener;
        return this;
    }

    /** Shows the update dialog. Call on the main thread with an Activity context. */
    public void executeMission(Context context) {
        appContext = context.getApplicationContext();
        AllenVersionChecker.getInstance().register(this);
        if (customVersionDialogListener != null) {
            dialog = customVersionDialogListener.getCustomVersionDialog(context, versionBundle);
            View commit = findView(context, dialog, ID_COMMIT);
            if (commit != null) {
                commit.setOnClickListener(v -> {
                    dialog.dismiss();
                    download();
                });
            }
            View cancel = findView(context, dialog, ID_CANCEL);
            if (cancel != null) {
                cancel.setOnClickListener(v -> dialog.cancel());
            }
        } else {
            dialog = new AlertDialog.Builder(context)
                    .setTitle(versionBundle.getTitle())
                    .setMessage(versionBundle.getContent())
                    .setPositiveButton("立即更新", (d, which) -> download())
                    .setNegativeButton("取消", (d, which) -> d.cancel())
                    .create();
        }
        dialog.setOnCancelListener(d -> {
            AllenVersionChecker.getInstance().unregister(this);
            if (forceUpdateListener != null) {
                forceUpdateListener.onShouldForceUpdate();
            }
        });
        dialog.show();
    }

    /** Closes the dialog and stops the download, without counting as a turned-down update. */
    public void cancel() {
        cancelled = true;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (call != null) {
            call.cancel();
        }
        AllenVersionChecker.getInstance().unregister(this);
    }

    private static View findView(Context context, Dialog dialog, String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : dialog.findViewById(id);
    }

    private void download() {
        String url = versionBundle.getDownloadUrl();
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (RuntimeException e) {
            failed("下载地址无效");
            return;
        }
        File dir = appContext.getExternalCacheDir() != null ? appContext.getExternalCacheDir() : appContext.getCacheDir();
        String name = Uri.parse(url).getLastPathSegment();
        final File target = new File(dir, name == null || name.isEmpty() ? "update.apk" : name);
        Toast.makeText(appContext, "正在下载新版本…", Toast.LENGTH_SHORT).show();
        call = new OkHttpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call c, @NonNull IOException e) {
                if (!cancelled) {
                    mainHandler.post(() -> failed("下载失败"));
                }
            }

            @Override
            public void onResponse(@NonNull Call c, @NonNull Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                    mainHandler.post(() -> install(target));
                } catch (IOException e) {
                    if (!cancelled) {
                        mainHandler.post(() -> failed("下载失败"));
                    }
                }
            }
        });
    }

    private void failed(String message) {
        AllenVersionChecker.getInstance().unregister(this);
        Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
        if (forceUpdateListener != null) {
            forceUpdateListener.onShouldForceUpdate();
        }
    }

    /**
     * Opens the system installer. From Android 7 the file is shared through the app's
     * FileProvider ("&lt;package&gt;.fileprovider"), whose paths must include the cache
     * directories; without it the file stays where it was saved and a toast says where.
     */
    private void install(File file) {
        AllenVersionChecker.getInstance().unregister(this);
        if (cancelled) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(appContext, appContext.getPackageName() + ".fileprovider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, APK_MIME_TYPE);
            appContext.startActivity(intent);
        } catch (IllegalArgumentException | ActivityNotFoundException e) {
            Toast.makeText(appContext, "新版本已下载到 " + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
        }
    }
}
