// Stands in for the version-check library (com.allenliu.versionchecklib): told when a forced update
// is turned down (the dialog is cancelled) or cannot be completed (the download fails).
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {

    void onShouldForceUpdate();
}
