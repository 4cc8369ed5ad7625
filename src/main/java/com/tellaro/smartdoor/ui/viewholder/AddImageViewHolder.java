package com.tellaro.smartdoor.ui.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for a tile of the picked-images grids (the image tiles and the add tile); the binding
 * adapter binds its data.
 */
public class AddImageViewHolder extends RecyclerView.ViewHolder {

    public AddImageViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
