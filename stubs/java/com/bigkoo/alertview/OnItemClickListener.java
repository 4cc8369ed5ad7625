// Stands in for the alert-view library's OnItemClickListener: position of the tapped button, -1 for cancel.
package com.bigkoo.alertview;

public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
