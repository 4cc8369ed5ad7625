/*
 * Shows each of the user's doors as a card in a RecyclerView carousel, with the card's whole view
 * tree built in code by ViewHolder over an inflated CardView root. onCreateViewHolder inflates the
 * root and passes it through the shared CardAdapterHelper. onBindViewHolder then fills one holder
 * from the door entity at that position: background image, name, camera-icon visibility, open-type
 * hint, a pulsing open button and click handlers. Every tap goes to the single onNextClickLisener
 * given at construction, which receives either nothing (arrows, hints) or the bound door. The
 * adapter shares its door list with the caller, and notifyDataChange refills that same list before
 * redrawing.
 */
package com.tellaro.smartdoor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.entity.enums.OpenTypeEnum;
import com.tellaro.smartdoor.entity.response.GetUserDoorResponseEntity;
import com.tellaro.smartdoor.view.card.CardAdapterHelper;

import java.util.List;

public class HomeDoorCardAdapter extends RecyclerView.Adapter<HomeDoorCardAdapter.ViewHolder> {

    /**
     * One helper instance serves every holder; it is called once per created card and again on
     * every bind with the position and the item count.
     */
    private CardAdapterHelper mCardAdapterHelper = new CardAdapterHelper();
    /**
     * Backs getItemCount and each bind; the constructor stores the caller's list object itself, so
     * it must be non-null and mutable for notifyDataChange to work.
     */
    private List<GetUserDoorResponseEntity> mList;
    private onNextClickLisener listener;

    /**
     * The listener should be non-null: only the arrow taps check it, while the open, icon and hint
     * taps call it directly and would throw a NullPointerException.
     */
    public HomeDoorCardAdapter(List<GetUserDoorResponseEntity> list, onNextClickLisener backHome) {
        mList = list;
        listener = backHome;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout root is cast to CardView, so view_card_item must have a CardView at its root
        // or this throws ClassCastException; attachToRoot is false because RecyclerView attaches
        // the card itself.
        CardView view = (CardView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_card_item, parent, false);
        mCardAdapterHelper.onCreateViewHolder(parent, view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The helper gets the position and total count on every bind, before any of the door's
        // data is applied.
        mCardAdapterHelper.onBindViewHolder(holder.itemView, position, getItemCount());

        GetUserDoorResponseEntity doorData = mList.get(position);
        // rightIcon is only assigned inside a conditional branch of the holder constructor, hence
        // the null check.
        if (holder.rightIcon != null) {
            // Visibility is set on both branches because holders are recycled; a hasVideo of 1
            // shows the camera icon, while 0 or any negative value hides it.
            if (doorData.getHasVideo() > 0) {
                holder.rightIcon.setVisibility(View.VISIBLE);
            } else {
                holder.rightIcon.setVisibility(View.GONE);
            }
            // Handlers are reset on each bind and capture this bind's doorData, so a recycled card
            // never reports the door it showed before.
            holder.rightIcon.setOnClickListener(view -> listener.rightClick(doorData));
        }

        holder.leftIcon.setOnClickListener(view -> listener.leftClick(doorData));
        // The arrows carry no door; the listener decides which card to move to.
        holder.leftPreImageView.setOnClickListener(view -> {
            if (listener != null) {
                listener.pre();
            }
        });
        holder.rightPreImageView.setOnClickListener(view -> {
            if (listener != null) {
                listener.next();
            }
        });

        // Glide loads the image asynchronously into bgImageView; the same default picture shows
        // while loading and when the load fails.
        Glide.with(holder.itemView.getContext()).load(doorData.getImage())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.icon_default_no_pic)
                        .error(R.mipmap.icon_default_no_pic))
                .into(holder.bgImageView);

        String openType = doorData.getOpenType();

        // The enum code is turned into its decimal string to match the string openType; a null or
        // empty openType skips the equals call and falls to the else branch, which shows the
        // switch hint and divider.
        if (ObjectUtils.isNotEmpty(openType) && openType.equals(String.valueOf(OpenTypeEnum.PHONE.getCode()))) {
            holder.openDoorTypeHintTv.setVisibility(View.GONE);
            holder.line.setVisibility(View.GONE);
        } else {
            holder.openDoorTypeHintTv.setVisibility(View.VISIBLE);
            holder.line.setVisibility(View.VISIBLE);
        }

        holder.doorRlContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.openDoor(doorData);
            }
        });
        // Pulse: scales from 95% to 105% around the container's centre over 1000 ms, then back in
        // reverse, repeating forever, so one grow-and-shrink cycle takes 2 seconds at constant
        // speed.
        ScaleAnimation animation = new ScaleAnimation(0.95f, 1.05f, 0.95f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setDuration(1000);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setInterpolator(new LinearInterpolator());
        // Drops any animation left from an earlier bind of this recycled view, so the pulse
        // restarts from its first frame on each bind.
        holder.doorRlContainer.clearAnimation();
        holder.doorRlContainer.startAnimation(animation);

        holder.doorNameTv.setText(doorData.getDoorName());
        holder.bottonHintll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.setOnHintClick();
            }
        });
        holder.openDoorTypeHintTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onOpenDoorTypeHintChange();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Clears and refills the list object the constructor received, then redraws every card; if the
     * argument is that same list, the clear empties it first and nothing is copied back, and a
     * null argument makes addAll throw.
     */
    public void notifyDataChange(List<GetUserDoorResponseEntity> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Builds the card's whole view tree in code at creation and keeps references to the views that
     * onBindViewHolder updates; views added later to the CardView draw on top of earlier ones.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView bgImageView;
        private final ImageView leftPreImageView;
        private final ImageView rightPreImageView;
        private final RelativeLayout doorRlContainer;
        private final TextView doorNameTv;
        private final TextView openDoorTypeHintTv;
        private final LinearLayout bottonHintll;
        private final View line;
        private ImageView rightIcon;
        private ImageView leftIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            Context context = itemView.getContext();
            CardView cardView = (CardView) itemView;

            // The white background is set on every card; elevation, compat padding and corner
            // radius are applied only on API 21 and above, where View.setElevation exists.
            cardView.setCardBackgroundColor(context.getResources().getColor(R.color.white));
            if (Build.VERSION.SDK_INT >= 21) {
                cardView.setElevation(SizeUtils.dp2px(2));
                cardView.setUseCompatPadding(true);
                cardView.setRadius(SizeUtils.dp2px(3f));
            }
            // Holds only the background image, which fills the card under every overlay.
            LinearLayout llContainer = new LinearLayout(context);
            llContainer.setOrientation(LinearLayout.VERTICAL);
            FrameLayout.LayoutParams ll = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            llContainer.setLayoutParams(ll);

            //背景
            bgImageView = new ImageView(context);

            // A WRAP_CONTENT height with weight 1 lets the image take all remaining height of the
            // vertical container.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            bgImageView.setLayoutParams(params);
            bgImageView.setId(R.id.bannerDefaultImage);
            int padding = SizeUtils.dp2px(4);
            bgImageView.setPadding(padding, padding, padding, padding);
            bgImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);


            // Row spanning the card width, centred vertically, with the previous arrow pinned left
            // and the next arrow pinned right.
            RelativeLayout rlPrevOrNext = new RelativeLayout(context);
            FrameLayout.LayoutParams rel = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            rel.gravity = Gravity.CENTER_VERTICAL;
            rlPrevOrNext.setLayoutParams(rel);

            leftPreImageView = new ImageView(context);
            RelativeLayout.LayoutParams relPrvParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            relPrvParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            // 16 dp padding on each side enlarges the arrow's tap area beyond the icon itself.
            leftPreImageView.setPadding(SizeUtils.dp2px(16), SizeUtils.dp2px(16), SizeUtils.dp2px(16),//设置padding
                    SizeUtils.dp2px(16));
            leftPreImageView.setLayoutParams(relPrvParams);
            leftPreImageView.setImageResource(R.mipmap.icon_zuo);
            leftPreImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            rightPreImageView = new ImageView(context);
            RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            rightPreImageView.setPadding(SizeUtils.dp2px(16), SizeUtils.dp2px(16), SizeUtils.dp2px(16),//设置padding
                    SizeUtils.dp2px(16));
            rightPreImageView.setLayoutParams(rightParams);
            rightPreImageView.setImageResource(R.mipmap.icon_you);
            rightPreImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);


            rlPrevOrNext.addView(leftPreImageView);
            rlPrevOrNext.addView(rightPreImageView);

            //中心图标背景
            doorRlContainer = new RelativeLayout(context);
            // Container for the pulsing open button, centred in the card; both the click handler
            // and the scale animation in onBindViewHolder target it.
            FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            frameLayoutParams.gravity = Gravity.CENTER;
            doorRlContainer.setLayoutParams(frameLayoutParams);


            ImageView bgDoorIcon = new ImageView(context);
            // A fixed 100 dp square backdrop sits under the centred icon and label.
            bgDoorIcon.setLayoutParams(new RelativeLayout.LayoutParams(SizeUtils.dp2px(100),
                    SizeUtils.dp2px(100)));
            bgDoorIcon.setImageResource(R.drawable.shape_home_fragment_bg);

            LinearLayout linearLayout = new LinearLayout(context);
            RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            rl.addRule(RelativeLayout.CENTER_IN_PARENT);
            linearLayout.setOrientation(LinearLayout.VERTICAL);

            ImageView btnDoorIcon = new ImageView(context);
            btnDoorIcon.setImageResource(R.mipmap.icon_mensuo);

            linearLayout.addView(btnDoorIcon);

            TextView mTv2 = new TextView(context);
            mTv2.setPadding(0, SizeUtils.dp2px(2), 0, 0);
            mTv2.setText("一键开门");//一键开门
            mTv2.setTextColor(Color.parseColor("#ffffffff"));
            // Converting 40 px to sp and setting the size back in sp makes the label about 40
            // physical pixels on any screen, whatever the density.
            mTv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, SizeUtils.px2sp(40));

            linearLayout.addView(mTv2);

            linearLayout.setLayoutParams(rl);

            doorRlContainer.addView(bgDoorIcon);
            doorRlContainer.addView(linearLayout);

            // Children go into the card in this order: background, open button, arrows, then the
            // icons, name and bottom panel, so the later ones sit above and receive taps first.
            llContainer.addView(bgImageView);
            cardView.addView(llContainer);
            cardView.addView(doorRlContainer);
            cardView.addView(rlPrevOrNext);


            // rightIcon is created only within this branch and starts hidden until
            // onBindViewHolder sees a door with video.
            if (!"devArm7".equals("produce")) {
                rightIcon = new ImageView(context);
                rightIcon.setImageResource(R.mipmap.icon_shexiang);
                rightIcon.setPadding(SizeUtils.dp2px(16), SizeUtils.dp2px(16), SizeUtils.dp2px(16),//设置padding
                        SizeUtils.dp2px(16));

                FrameLayout.LayoutParams rightIconParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                rightIconParams.gravity = Gravity.RIGHT | Gravity.TOP;
                rightIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
                rightIcon.setVisibility(View.GONE);
                rightIcon.setLayoutParams(rightIconParams);
                cardView.addView(rightIcon);
            }


            //左上角按钮
            leftIcon = new ImageView(context);
            leftIcon.setImageResource(R.mipmap.icon_up_status);
            leftIcon.setPadding(SizeUtils.dp2px(16), SizeUtils.dp2px(16), SizeUtils.dp2px(16),//setpadding
                    SizeUtils.dp2px(16));
            FrameLayout.LayoutParams leftIconParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            leftIconParams.gravity = Gravity.LEFT | Gravity.TOP;
            leftIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            leftIcon.setLayoutParams(leftIconParams);
            cardView.addView(leftIcon);


            // The door name sits 4 dp below the top edge, centred horizontally over the image.
            doorNameTv = new TextView(context);
            doorNameTv.setPadding(SizeUtils.dp2px(16), SizeUtils.dp2px(8), SizeUtils.dp2px(16), SizeUtils.dp2px(8));
            doorNameTv.setTextColor(Color.parseColor("#FFFFFF"));
            doorNameTv.setTextSize(14);
            doorNameTv.setBackground(context.getResources().getDrawable(R.drawable.shape_home_mid_name));
            doorNameTv.setGravity(Gravity.CENTER);

            FrameLayout.LayoutParams doorNameParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            doorNameParams.topMargin = SizeUtils.dp2px(4);
            doorNameParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            doorNameTv.setLayoutParams(doorNameParams);

            // The switch hint is placed as the last row of bottonLn, under the hint row and the
            // divider.
            openDoorTypeHintTv = new TextView(context);
            FrameLayout.LayoutParams switchLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            switchLp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            switchLp.bottomMargin = SizeUtils.dp2px(12);
            openDoorTypeHintTv.setLayoutParams(switchLp);
            openDoorTypeHintTv.setPadding(SizeUtils.dp2px(12), SizeUtils.dp2px(8), SizeUtils.dp2px(12),
                    SizeUtils.dp2px(8));
            openDoorTypeHintTv.setText("切换二维码开门");
            openDoorTypeHintTv.setBackground(ResourceUtils.getDrawable(R.drawable.shape_blue_bg_round));
            openDoorTypeHintTv.setTextColor(context.getResources().getColor(R.color.white));
            openDoorTypeHintTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, SizeUtils.px2sp(40));


            // The bottom panel spans the card width and stacks its children vertically and
            // centred: hint row, divider, then the switch hint.
            LinearLayout bottonLn = new LinearLayout(context);
            bottonLn.setGravity(Gravity.CENTER);
            FrameLayout.LayoutParams bottomFll = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            bottomFll.gravity = Gravity.BOTTOM;
            bottonLn.setPadding(0, 0, 0, SizeUtils.dp2px(8));
            bottonLn.setOrientation(LinearLayout.VERTICAL);
            bottonLn.setBackground(ResourceUtils.getDrawable(R.drawable.shape_half_top_circle_white));
            bottonLn.setLayoutParams(bottomFll);


            // Tapping anywhere on this row, including its second, blue text, calls setOnHintClick.
            bottonHintll = new LinearLayout(context);
            LinearLayout.LayoutParams bottomNum = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            bottomNum.topMargin = SizeUtils.dp2px(16);
            bottonHintll.setLayoutParams(bottomNum);
            bottonHintll.setOrientation(LinearLayout.HORIZONTAL);
            bottonHintll.setPadding(SizeUtils.dp2px(4), SizeUtils.dp2px(4), SizeUtils.dp2px(4), SizeUtils.dp2px(4));

            TextView openDoorHintTv = new TextView(context);
            openDoorHintTv.setTextSize(14);
            openDoorHintTv.setText("左右滑动切换门锁,");//左右滑动切换门锁
            openDoorHintTv.setTextColor(context.getResources().getColor(R.color.textColor));
            bottonHintll.addView(openDoorHintTv);

            TextView textView = new TextView(context);
            textView.setText("查看详情");//查看详情
            textView.setTextSize(14);
            textView.setTextColor(context.getResources().getColor(R.color.blue));
            bottonHintll.addView(textView);

            // A 1 dp divider inset 60 dp on each side; onBindViewHolder hides it together with the
            // switch hint for the phone open type.
            line = new View(context);
            line.setBackgroundColor(context.getResources().getColor(R.color.transparent_half));
            LinearLayout.LayoutParams viewLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    SizeUtils.dp2px(1));

            viewLp.leftMargin = SizeUtils.dp2px(60);
            viewLp.rightMargin = SizeUtils.dp2px(60);

            viewLp.bottomMargin = SizeUtils.dp2px(12);

            line.setLayoutParams(viewLp);

            bottonLn.addView(bottonHintll);
            bottonLn.addView(line);
            bottonLn.addView(openDoorTypeHintTv);

            cardView.addView(doorNameTv);
            cardView.addView(bottonLn);
        }
    }

    /**
     * Receives every tap a card handles; the door-specific callbacks get the entity bound to the
     * tapped card.
     */
    public interface onNextClickLisener {

        /**
         * Raised by the right arrow.
         */
        void next();

        /**
         * Raised by the left arrow.
         */
        void pre();

        /**
         * Raised by the top-right camera icon, which is visible only when the door has video.
         */
        void rightClick(GetUserDoorResponseEntity doorData);

        /**
         * Raised by the top-left icon.
         */
        void leftClick(GetUserDoorResponseEntity doorData);

        /**
         * Raised by tapping the pulsing centre button.
         */
        void openDoor(GetUserDoorResponseEntity doorData);

        /**
         * Raised by the bottom hint row.
         */
        void setOnHintClick();

        /**
         * Raised by the switch hint, which is hidden for the phone open type.
         */
        void onOpenDoorTypeHintChange();

    }
}
