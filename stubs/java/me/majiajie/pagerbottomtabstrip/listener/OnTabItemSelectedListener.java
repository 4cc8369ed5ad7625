// Stands in for the bottom-tab library's OnTabItemSelectedListener: a tab was chosen, or the chosen tab tapped again.
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {
    void onSelected(int index, int old);

    void onRepeat(int index);
}
