package com.tellaro.smartdoor.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.tellaro.smartdoor.entity.response.GetAllUserDoorResponseEntity;

import java.util.List;

/**
 * Base of the door sort list adapter: keeps the layout inflater of the screen's context and takes
 * a new door list through notifyDataSetChanged(List).
 */
public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final LayoutInflater mInflater;

    public BaseAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
    }

    public LayoutInflater getInflater() {
        return mInflater;
    }

    /**
     * Takes the list to show and refreshes the rows.
     */
    public abstract void notifyDataSetChanged(List<GetAllUserDoorResponseEntity> dataList);
}
