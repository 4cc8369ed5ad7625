/*
 * Connects a TwinklingRefreshLayout's pull-to-refresh and load-more gestures to view-model
 * commands through a single refresh listener.
 */
package com.tellaro.smartdoor.binding.twinklingrefreshlayout;

import androidx.databinding.BindingAdapter;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binding adapter for the refresh layout: pulling down runs the refresh command, reaching the end
 * of the list runs the load-more command.
 */
public class ViewAdapter {

    /**
     * requireAll = false lets a layout set either attribute alone. The missing command then
     * arrives as null and the checks below skip it. Each call installs a new listener, replacing
     * the layout's previous one.
     */
    @BindingAdapter(value = {"onRefreshCommand", "onLoadMoreCommand"}, requireAll = false)
    public static void onRefreshAndLoadMoreCommand(TwinklingRefreshLayout layout, final BindingCommand onRefreshCommand, final BindingCommand onLoadMoreCommand) {
        layout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The adapter's own handling runs first, then the command.
                super.onRefresh(refreshLayout);
                if (onRefreshCommand != null) {
                    onRefreshCommand.execute();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (onLoadMoreCommand != null) {
                    onLoadMoreCommand.execute();
                }
            }
        });
    }
}
