/*
 * Lists the user's doors for reordering, showing each door's name and image and a switch bound to
 * its isShow flag. The data list is replaced wholesale through notifyDataSetChanged. Each holder
 * keeps a reference to the SwipeRecyclerView, used to load images and to start a drag on
 * touch-down.
 */
package com.tellaro.smartdoor.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.kyleduo.switchbutton.SwitchButton;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.entity.response.GetAllUserDoorResponseEntity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class DragTouchAdapter extends BaseAdapter<DragTouchAdapter.ViewHolder> {

    private List<GetAllUserDoorResponseEntity> mDataList;

    public List<GetAllUserDoorResponseEntity> getmDataList() {
        return mDataList;
    }

    private SwipeRecyclerView mMenuRecyclerView;

    public DragTouchAdapter(Context context, SwipeRecyclerView mMenuRecyclerView) {
        super(context);
        this.mMenuRecyclerView = mMenuRecyclerView;
    }

    /**
     * Keeps a reference to the given list rather than a copy, so later edits by the caller show up
     * in the rows, and getmDataList returns the same instance.
     */
    @Override
    public void notifyDataSetChanged(List<GetAllUserDoorResponseEntity> emails) {
        this.mDataList = emails;
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, before the first notifyDataSetChanged call, counts as zero rows.
        return mDataList == null ? 0 : mDataList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ViewHolder holder = new ViewHolder(getInflater().inflate(R.layout.item_home_sort_touch, viewGroup, false));
        // The holder needs the recycler view both for Glide's context and for startDrag.
        holder.mMenuRecyclerView = mMenuRecyclerView;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.setData(mDataList.get(i));
    }

    /**
     * ViewHolder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnTouchListener {
        SwipeRecyclerView mMenuRecyclerView;

        private View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        public void setData(GetAllUserDoorResponseEntity door) {
            TextView mEmailSubView = itemView.findViewById(R.id.title);
            mEmailSubView.setText(door.getDoorName());

            ImageView mAccountView = itemView.findViewById(R.id.image);
            Glide.with(mMenuRecyclerView.getContext())
                    .load(door.getImage())
                    .into(mAccountView);
            SwitchButton sbUseDelay = itemView.findViewById(R.id.sb_use_delay);
            // The listener is cleared before setChecked so that restoring the state on a recycled
            // row does not write into the door being bound.
            sbUseDelay.setOnCheckedChangeListener(null);
            // isShow 1 turns the switch on and any other value turns it off. Toggling the switch
            // writes 1 or 0 back into the same door object.
            sbUseDelay.setChecked(door.getIsShow()==1? true: false);
            sbUseDelay.setOnCheckedChangeListener((buttonView, isChecked) -> door.setIsShow(isChecked? 1: 0));
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // A drag starts on finger-down, and returning false lets the touch continue to other
            // handlers.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mMenuRecyclerView.startDrag(this);
            }
            return false;
        }
    }
}
