// Stands in for the bottom-tab library's NavigationController: reports tab taps to its listeners.
package me.majiajie.pagerbottomtabstrip;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class NavigationController {
    private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();

    NavigationController() {
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        listeners.add(listener);
    }

    void dispatchSelected(int index, int old) {
        for (OnTabItemSelectedListener listener : listeners) {
            listener.onSelected(index, old);
        }
    }

    void dispatchRepeat(int index) {
        for (OnTabItemSelectedListener listener : listeners) {
            listener.onRepeat(index);
        }
    }
}
