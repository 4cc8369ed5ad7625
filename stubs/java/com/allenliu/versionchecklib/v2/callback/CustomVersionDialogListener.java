// Stands in for the version-check library (com.allenliu.versionchecklib): supplies the app's own
// update dialog. The dialog's views with the ids "versionchecklib_version_dialog_commit" (start
// the download) and "versionchecklib_version_dialog_cancel" (close), when present, get their
// click handling from the library.
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface CustomVersionDialogListener {

    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}
