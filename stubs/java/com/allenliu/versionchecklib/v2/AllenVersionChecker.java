// Stands in for the version-check library (com.allenliu.versionchecklib): the entry point. It
// builds a download mission for a known new version and can cancel the running ones.
package com.allenliu.versionchecklib.v2;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

import java.util.ArrayList;
import java.util.List;

public class AllenVersionChecker {

    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();

    private final List<DownloadBuilder> missions = new ArrayList<>();

    private AllenVersionChecker() {
    }

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    /** A mission that shows the update dialog for versionBundle and downloads when asked. */
    public DownloadBuilder downloadOnly(UIData versionBundle) {
        return new DownloadBuilder(versionBundle);
    }

    /** Closes every shown update dialog and stops every running download. */
    public void cancelAllMission() {
        List<DownloadBuilder> copy;
        synchronized (missions) {
            copy = new ArrayList<>(missions);
            missions.clear();
        }
        for (DownloadBuilder mission : copy) {
            mission.cancel();
        }
    }

    /** Called by a mission when it starts (its dialog is shown). */
    public void register(DownloadBuilder mission) {
        synchronized (missions) {
            missions.add(mission);
        }
    }

    /** Called by a mission when it ends. */
    public void unregister(DownloadBuilder mission) {
        synchronized (missions) {
            missions.remove(mission);
        }
    }
}
