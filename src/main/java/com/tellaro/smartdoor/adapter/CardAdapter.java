/*
 * Shows a user's doors as a list of cards and sends every tap on a card to one listener. Each card
 * is a CardView inflated from a layout, and all its child views are built in code.
 * onCreateViewHolder inflates the card, passes it to a CardAdapterHelper and lets ViewHolder build
 * the children. onBindViewHolder then hands the position and item count to the helper, fills the
 * holder from the entity at that position, and wires each tap target to the listener with that
 * entity. The adapter keeps the caller's list and refills it in place when the data changes.
 */
package com.tellaro.smartdoor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.entity.response.GetUserDoorResponseEntity;
import com.tellaro.smartdoor.view.card.CardAdapterHelper;

import java.util.List;

public class CardAdapter extends RecyclerView.Adapter<CardAdapter.ViewHolder> {
    /**
     * Receives every tap from every card. pre and next are called only when it is non-null; the
     * other handlers call it without a check.
     */
    private onNextClickLisener listener;
    private CardAdapterHelper mCardAdapterHelper = new CardAdapterHelper();
    /**
     * This is the same list object the caller passed in. notifyDataChange clears and refills it in
     * place, so the caller's list changes too.
     */
    private List<GetUserDoorResponseEntity> mList;

    public CardAdapter(List<GetUserDoorResponseEntity> mList, onNextClickLisener listener) {
        this.mList = mList;
        this.listener = listener;

    }

    /**
     * Replaces all items and redraws every card. Pass a list other than the one given to the
     * constructor: clearing runs first, so passing that same object would leave it empty and the
     * adapter would show no cards.
     */
    public void notifyDataChange(List<GetUserDoorResponseEntity> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of view_card_item must be a CardView, or this cast throws. The layout supplies
        // only the card; ViewHolder adds every child view.
        CardView v = (CardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.view_card_item, parent, false);
        // The helper sees each new card here, before any data is bound to it.
        mCardAdapterHelper.onCreateViewHolder(parent, v);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position and current item count go to the helper on every bind, including when a
        // recycled card is rebound.
        mCardAdapterHelper.onBindViewHolder(holder.itemView, position, getItemCount());
        //绑定数据
        GetUserDoorResponseEntity getUserDoorResponseEntity = mList.get(position);
        // Only a hasVideo value of exactly 1 shows the camera icon; 0 or any other value hides it.
        // Hiding it also resets a recycled card that showed the icon before.
        if (getUserDoorResponseEntity.getHasVideo() == 1) {
            holder.rightIcon.setVisibility(View.VISIBLE);
        } else {
            holder.rightIcon.setVisibility(View.GONE);
        }
        //点击监听
        holder.rightIcon.setOnClickListener(view -> listener.rightClick(getUserDoorResponseEntity));
        holder.leftIcon.setOnClickListener(view -> listener.leftClick(getUserDoorResponseEntity));
        holder.leftPreImageView.setOnClickListener(v -> {
            if (listener != null) {
                listener.pre();
            }
        });
        holder.rightPreImageView.setOnClickListener(v -> {
            if (listener != null) {
                listener.next();
            }
        });

        //加载背景图
        Glide.with(holder.itemView.getContext()).load(getUserDoorResponseEntity.getImage()).apply(new RequestOptions().placeholder(R.mipmap.icon_default_no_pic)
                .error(R.mipmap.icon_default_no_pic)).into(holder.bgImageView);
        holder.doorRlContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.openDoor(getUserDoorResponseEntity);
            }
        });
        holder.doorNameTv.setText(getUserDoorResponseEntity.getDoorName());
        holder.bottonHintll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.setOnHintClick();
            }
        });

    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView bgImageView;
        private final LinearLayout bottonHintll;
        private final TextView doorNameTv;
        private final ImageView leftPreImageView;
        private final RelativeLayout doorRlContainer;
        private ImageView leftIcon;
        private ImageView rightPreImageView;
        private ImageView rightIcon;

        /**
         * Builds the whole card in code. The order in which views are added sets the drawing order
         * in the CardView: the content column first, then the door button, camera icon, status
         * icon and hint row, with the door name drawn on top.
         */
        public ViewHolder(View view) {
            super(view);
            Context context = view.getContext();
            CardView itemView = (CardView) view;
            itemView.setCardBackgroundColor(context.getResources().getColor(R.color.white));

            // Elevation, compat padding and corner radius are set only on API 21 and up; older
            // devices keep the CardView defaults. dp2px scales by screen density, so 3 dp of
            // radius becomes about 6 px at density 2.0.
            if (Build.VERSION.SDK_INT >= 21) {
                itemView.setElevation(SizeUtils.dp2px(2));
                itemView.setUseCompatPadding(true);
                itemView.setRadius(SizeUtils.dp2px(3));
            }
            LinearLayout mContentContainer = new LinearLayout(context);
            mContentContainer.setOrientation(LinearLayout.VERTICAL);
            mContentContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            //背景图
            ImageView mBannerDefaultImage = new ImageView(context);
            // A WRAP_CONTENT height with weight 1 lets the banner take all the height left free by
            // the 60 dp bar below it.
            mBannerDefaultImage.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            bgImageView = mBannerDefaultImage;
            mBannerDefaultImage.setId(R.id.bannerDefaultImage);
            int padding = SizeUtils.dp2px(4);
            mBannerDefaultImage.setPadding(padding, padding, padding, padding);
            mBannerDefaultImage.setScaleType(ImageView.ScaleType.CENTER_CROP);


            RelativeLayout shexiangRl = new RelativeLayout(context);
            shexiangRl.setBackgroundResource(R.drawable.shape_home_mid_bg);
            shexiangRl.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(60)));


            // The left arrow sits at the bar's left edge. Its 16 dp padding enlarges the tap area,
            // and onBindViewHolder routes its taps to listener.pre.
            leftPreImageView = new ImageView(context);
            RelativeLayout.LayoutParams leftParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            leftParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            int pre = SizeUtils.dp2px(16);
            leftPreImageView.setPadding(pre, pre, pre, pre);
            leftPreImageView.setLayoutParams(leftParam);
            leftPreImageView.setImageResource(R.mipmap.icon_zuo);
            leftPreImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            // The right arrow mirrors the left one at the right edge, and its taps go to
            // listener.next.
            rightPreImageView = new ImageView(context);
            RelativeLayout.LayoutParams rightParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rightParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            int next = SizeUtils.dp2px(16);
            rightPreImageView.setPadding(next, next, next, next);
            rightPreImageView.setLayoutParams(rightParam);
            rightPreImageView.setImageResource(R.mipmap.icon_you);
            rightPreImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);


            shexiangRl.addView(leftPreImageView);
            shexiangRl.addView(rightPreImageView);
            //中间开门
            doorRlContainer = new RelativeLayout(context);
            FrameLayout.LayoutParams editParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            editParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            editParams.bottomMargin = SizeUtils.dp2px(24);
            doorRlContainer.setLayoutParams(editParams);

            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(SizeUtils.dp2px(90), SizeUtils.dp2px(90)));
            imageView.setImageResource(R.drawable.shape_home_fragment_bg);

            LinearLayout linearLayout = new LinearLayout(context);
            // The icon and label column is centered over the 90 dp background inside the
            // RelativeLayout.
            RelativeLayout.LayoutParams editParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            editParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            ImageView iconImageview = new ImageView(context);

            iconImageview.setImageResource(R.mipmap.icon_mensuo);
            linearLayout.addView(iconImageview);
            TextView textView = new TextView(context);
            textView.setPadding(0, SizeUtils.dp2px(2), 0, 0);
            textView.setText("一键开门");
            textView.setTextColor(Color.parseColor("#ffffffff"));
            // px2sp turns 22 px into sp, and setTextSize reads the value as sp, so the label stays
            // near 22 px on any screen. At scaled density 2.0 this gives 11 sp, drawn as 22 px.
            textView.setTextSize(SizeUtils.px2sp(22));
            linearLayout.addView(textView);
            linearLayout.setLayoutParams(editParams2);

            doorRlContainer.addView(imageView);
            doorRlContainer.addView(linearLayout);


            mContentContainer.addView(mBannerDefaultImage);
            mContentContainer.addView(shexiangRl);
            itemView.addView(mContentContainer);
            itemView.addView(doorRlContainer);
            // Comparing two different literals is always false, so this block always runs.
            // rightIcon is therefore never null when onBindViewHolder uses it, and it starts
            // hidden until a bind with hasVideo equal to 1.
            if (!"dev".equals("produce")) {
                //摄像头图标
                rightIcon = new ImageView(context);
                rightIcon.setImageResource(R.mipmap.icon_shexiang);
                rightIcon.setPadding(SizeUtils.dp2px(16), SizeUtils.dp2px(16), SizeUtils.dp2px(16), SizeUtils.dp2px(16));
                FrameLayout.LayoutParams shexiangParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                shexiangParams.gravity = Gravity.TOP | Gravity.RIGHT;
                rightIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
                rightIcon.setVisibility(View.GONE);
                rightIcon.setLayoutParams(shexiangParams);
                itemView.addView(rightIcon);
            }
            //门状态
            leftIcon = new ImageView(context);
            leftIcon.setImageResource(R.mipmap.icon_up_status);
            leftIcon.setPadding(SizeUtils.dp2px(16), SizeUtils.dp2px(16), SizeUtils.dp2px(16), SizeUtils.dp2px(16));
            FrameLayout.LayoutParams statusParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            statusParams.gravity = Gravity.TOP | Gravity.LEFT;
            leftIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            leftIcon.setLayoutParams(statusParams);
            itemView.addView(leftIcon);

            //门名称
            doorNameTv = new TextView(context);
            doorNameTv.setPadding(SizeUtils.dp2px(16), SizeUtils.dp2px(8), SizeUtils.dp2px(16), SizeUtils.dp2px(8));
            doorNameTv.setTextColor(Color.parseColor("#FFFFFF"));
            doorNameTv.setTextSize(14f);
            Drawable nameBackground = context.getResources().getDrawable(R.drawable.shape_home_mid_name);
            doorNameTv.setBackground(nameBackground);
            doorNameTv.setGravity(17);

            FrameLayout.LayoutParams editParams3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

            editParams3.topMargin = SizeUtils.dp2px(4);
            editParams3.gravity = Gravity.CENTER | Gravity.TOP;
            doorNameTv.setLayoutParams(editParams3);


            // The hint row sits at the bottom center. A tap anywhere on the row, not only on the
            // blue text, calls setOnHintClick.
            bottonHintll = new LinearLayout(context);
            bottonHintll.setOrientation(LinearLayout.HORIZONTAL);
            int hintPadding = SizeUtils.dp2px(4);
            bottonHintll.setPadding(hintPadding, hintPadding, hintPadding, hintPadding);
            FrameLayout.LayoutParams hintParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            hintParam.gravity = Gravity.BOTTOM | Gravity.CENTER;
            bottonHintll.setLayoutParams(hintParam);

            TextView textView1 = new TextView(context);
            textView1.setTextSize(10f);
            textView1.setText("左右滑动切换门锁,");
            textView1.setTextColor(context.getResources().getColor(R.color.textColor));

            TextView recoverDoorTv = new TextView(context);
            recoverDoorTv.setText("查看详情");
            recoverDoorTv.setTextSize(10f);
            recoverDoorTv.setTextColor(context.getResources().getColor(R.color.blue));
            bottonHintll.addView(textView1);
            bottonHintll.addView(recoverDoorTv);
            itemView.addView(bottonHintll);
            itemView.addView(doorNameTv);

        }
    }


    /**
     * Callbacks for a card's tap targets: rightClick comes from the camera icon, leftClick from
     * the status icon, pre and next from the bar arrows, setOnHintClick from the hint row, and
     * openDoor from the center button. The three callbacks that take an entity receive the door
     * bound to that card when it was last bound.
     */
    public interface onNextClickLisener {

        void rightClick(GetUserDoorResponseEntity getUserDoorResponseEntity);

        void leftClick(GetUserDoorResponseEntity getUserDoorResponseEntity);

        void pre();

        void next();

        void setOnHintClick();

        void openDoor(GetUserDoorResponseEntity getUserDoorResponseEntity);
    }
}
