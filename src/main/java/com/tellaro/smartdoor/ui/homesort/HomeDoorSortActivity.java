/*
 * Lets the user reorder their doors by long-press dragging a list, then save the new order.
 * initView sets up the toolbar, a header with a help dialog, a footer and drag support, then asks
 * HomeSortModel to load the doors. initViewObservable hands the loaded list to the adapter, and on
 * a tap of the right toolbar text it passes the adapter's list back to the model to save. Each
 * drag swaps both the positions and the sort values of two items, so the list sent on save carries
 * the new order in its sort fields.
 */
package com.tellaro.smartdoor.ui.homesort;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.adapter.DragTouchAdapter;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityHomeDoorSortBinding;
import com.tellaro.smartdoor.entity.response.GetAllUserDoorResponseEntity;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;

import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class HomeDoorSortActivity extends BaseActivity<ActivityHomeDoorSortBinding, HomeSortModel> {


  /**
   * Created in initView. The drag listener and the save observer both read its list, so the sort
   * values saved are whatever the drags left there.
   */
  private DragTouchAdapter adapter;

  @Override public void initView() {
    super.initView();
    viewModel.setTitleText("门禁排序");
    viewModel.setRightText("保存");

    viewModel.setRightTextVisible(View.VISIBLE);

    // The header takes adapter position 0, so onItemMove subtracts one to get list indexes. Its
    // question view opens a help dialog built from a separately inflated hint layout.
    View header = getLayoutInflater().inflate(R.layout.item_home_sort_header, null);
    header.findViewById(R.id.question).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        View hint = getLayoutInflater().inflate(R.layout.item_dialog_hint, null);

        new MaterialDialog.Builder(HomeDoorSortActivity.this).title("帮助")
            .customView(hint, true).positiveText("确定").build().show();
      }
    });

    binding.swipeRecycleView.addHeaderView(header);
    binding.swipeRecycleView.setLayoutManager(new LinearLayoutManager(this)); // Item的布局。
    binding.swipeRecycleView.setLongPressDragEnabled(true); // 长按拖拽，默认关闭。
    binding.swipeRecycleView.setOnItemMoveListener(onItemMoveListener); // Item拖拽移动时的监听。

    adapter = new DragTouchAdapter(this, binding.swipeRecycleView);
    binding.swipeRecycleView.setAdapter(adapter);

    // The result comes back through uc.fetchAllDoor, which initViewObservable observes, and not as
    // a return value.
    viewModel.getAllUserDoor();

    binding.swipeRecycleView.addFooterView(
        getLayoutInflater().inflate(R.layout.item_home_sort_foot, binding.swipeRecycleView, false));
  }

  @Override public int initContentView(Bundle savedInstanceState) {
    return R.layout.activity_home_door_sort;
  }

  @Override public int initVariableId() {
    return BR.viewModel;
  }

  @Override public HomeSortModel initViewModel() {
    return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication()))
        .get(HomeSortModel.class);
  }

  @Override public void initViewObservable() {
    super.initViewObservable();
    viewModel.uc.fetchAllDoor.observe(this, new Observer<List<GetAllUserDoorResponseEntity>>() {
      @Override public void onChanged(List<GetAllUserDoorResponseEntity> doors) {
        // This replaces the adapter's data with the list the model has just renumbered.
        adapter.notifyDataSetChanged(doors);
      }
    });
    viewModel.uc.rightTextClick.observe(this, new Observer<Object>() {
      @Override public void onChanged(Object o) {
        // Hands the adapter's current list, sort fields included, to the model for saving.
        viewModel.updateUserSort(adapter.getmDataList());
      }
    });
  }

  private OnItemMoveListener onItemMoveListener = new OnItemMoveListener() {
    @Override public boolean onItemMove(RecyclerView.ViewHolder srcHolder,
        RecyclerView.ViewHolder targetHolder) {
      // Moves between holders of different view types are rejected, so an item only swaps with
      // another of the same type.
      if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) {// 不同Type不可以拖拽。
        return false;
      }

      // This converts the adapter position to a list index by removing the header. For example,
      // adapter position 3 is list index 2.
      int src = srcHolder.getAdapterPosition() - 1;// 因为有一个header
      int target = targetHolder.getAdapterPosition() - 1;

      List<GetAllUserDoorResponseEntity> list = adapter.getmDataList();
      GetAllUserDoorResponseEntity srcItem = list.get(src);
      GetAllUserDoorResponseEntity targetItem = list.get(target);

      // The sort values are swapped along with the items. If items at indexes 0 and 1 hold sort 0
      // and 1, after the swap the item now at index 1 holds sort 1. Since loading numbers the
      // sorts from zero, each sort keeps matching its index.
      int srcSort = srcItem.getSort();
      int targetSort = targetItem.getSort();

      srcItem.setSort(targetSort);
      targetItem.setSort(srcSort);

      // 交换两个Item的位置。
      Collections.swap(list, src, target);

      // This is called with the list indexes, not the adapter positions.
      adapter.notifyItemMoved(src, target);

      return true;
    }

    // Swipe is never acted on, so this stays empty.
    @Override public void onItemDismiss(RecyclerView.ViewHolder holder) {// 被滑动的Item。
      // 在这里我们并没有侧滑Item
    }
  };
}
