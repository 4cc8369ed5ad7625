/*
 * Fragment that shows the multi-type list. It inflates fragment_multi_rv, binds the
 * MultiRecycleViewModel to the layout's viewModel variable, and gives the layout a RecyclerView
 * adapter once the base data setup has run.
 */
package com.tellaro.smartdoor.ui.rv_multi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.databinding.FragmentMultiRvBinding;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class MultiRecycleViewFragment extends BaseFragment<FragmentMultiRvBinding, MultiRecycleViewModel> {

    @Override
    public void initData() {
        super.initData();
        // This runs after super.initData(), so each call of initData hands the binding a new,
        // empty adapter instance.
        binding.setAdapter(new BindingRecyclerViewAdapter<>());
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_multi_rv;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
