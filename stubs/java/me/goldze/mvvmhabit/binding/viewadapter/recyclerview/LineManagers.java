// Stands in for the MVVMHabit framework class binding.viewadapter.recyclerview.LineManagers: the
// divider lines a RecyclerView binding can ask for.
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

public class LineManagers {
    protected LineManagers() {
    }

    public interface LineManagerFactory {
        RecyclerView.ItemDecoration create(RecyclerView recyclerView);
    }

    /**
     * A one-pixel line under each row.
     */
    public static LineManagerFactory horizontal() {
        return new LineManagerFactory() {
            @Override
            public RecyclerView.ItemDecoration create(RecyclerView recyclerView) {
                return new DividerLine(recyclerView.getContext(), 1);
            }
        };
    }

    /**
     * A line of the given height, in dp, under each row.
     */
    public static LineManagerFactory horizontal(final int heightDp) {
        return new LineManagerFactory() {
            @Override
            public RecyclerView.ItemDecoration create(RecyclerView recyclerView) {
                float density = recyclerView.getContext().getResources().getDisplayMetrics().density;
                return new DividerLine(recyclerView.getContext(), Math.max(1, Math.round(heightDp * density)));
            }
        };
    }
}
