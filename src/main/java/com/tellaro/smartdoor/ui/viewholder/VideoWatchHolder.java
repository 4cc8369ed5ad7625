package com.tellaro.smartdoor.ui.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for a camera row of the video lists; the binding adapter binds its data.
 */
public class VideoWatchHolder extends RecyclerView.ViewHolder {

    public VideoWatchHolder(@NonNull View itemView) {
        super(itemView);
    }
}
