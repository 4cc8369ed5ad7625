// Stands in for the picker-view library's OptionsPickerView: one wheel (NumberPicker) of options; 确定 reports its position.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final List<T> options1Items = new ArrayList<>();
    private NumberPicker picker;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * One level only, whereas the library also has setPicker overloads for two and three linked
     * wheels.
     */
    public void setPicker(List<T> optionsItems) {
        options1Items.clear();
        if (optionsItems != null) {
            options1Items.addAll(optionsItems);
        }
        if (picker != null) {
            fill(picker);
        }
    }

    @Override
    protected View createContentView() {
        picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        fill(picker);
        return picker;
    }

    private void fill(NumberPicker numberPicker) {
        numberPicker.setDisplayedValues(null);
        if (options1Items.isEmpty()) {
            numberPicker.setMinValue(0);
            numberPicker.setMaxValue(0);
            return;
        }
        String[] values = new String[options1Items.size()];
        for (int i = 0; i < values.length; i++) {
            // Shown by String.valueOf, whereas the library shows an item that implements
            // IPickerViewData by its getPickerViewText().
            values[i] = String.valueOf(options1Items.get(i));
        }
        numberPicker.setMinValue(0);
        numberPicker.setMaxValue(values.length - 1);
        numberPicker.setDisplayedValues(values);
        numberPicker.setValue(0);
    }

    @Override
    protected void onConfirm(View v) {
        if (listener != null && !options1Items.isEmpty()) {
            listener.onOptionsSelect(picker.getValue(), 0, 0, v);
        }
    }
}
