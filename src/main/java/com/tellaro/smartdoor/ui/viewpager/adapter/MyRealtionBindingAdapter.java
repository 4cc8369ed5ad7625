package com.tellaro.smartdoor.ui.viewpager.adapter;

import com.tellaro.smartdoor.ui.relation.MyRelationViewPagerItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

/**
 * Pager adapter of the family page: one page per MyRelationViewPagerItemViewModel (phone members,
 * face/card members), each bound to item_myrelative_viewpager.
 */
public class MyRealtionBindingAdapter extends BindingViewPagerAdapter<MyRelationViewPagerItemViewModel> {
}
