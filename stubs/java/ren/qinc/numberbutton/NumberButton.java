// Stands in for the number-button library's NumberButton: a "-" [number] "+" counter that does not go below 1.
package ren.qinc.numberbutton;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NumberButton extends LinearLayout {
    private static final int MIN = 1;
    private final EditText countView;

    public NumberButton(Context context) {
        this(context, null);
    }

    /**
     * This stub only passes the attributes to LinearLayout, so layout attributes such as
     * app:editable, app:buttonWidth or app:textSize change nothing here; the library's
     * NumberButton reads them.
     */
    public NumberButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView sub = button("-");
        sub.setOnClickListener(v -> {
            if (getNumber() > MIN) {
                setCurrentNumber(getNumber() - 1);
            }
        });
        addView(sub);
        countView = new EditText(context);
        countView.setInputType(InputType.TYPE_CLASS_NUMBER);
        countView.setGravity(Gravity.CENTER);
        countView.setMinEms(2);
        countView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        countView.setBackground(null);
        countView.setText(String.valueOf(MIN));
        addView(countView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView add = button("+");
        add.setOnClickListener(v -> setCurrentNumber(getNumber() + 1));
        addView(add);
    }

    public NumberButton setCurrentNumber(int currentNumber) {
        countView.setText(String.valueOf(Math.max(currentNumber, MIN)));
        return this;
    }

    /** The number shown; an empty or unreadable entry counts as 1. */
    public int getNumber() {
        try {
            return Math.max(Integer.parseInt(countView.getText().toString().trim()), MIN);
        } catch (NumberFormatException e) {
            return MIN;
        }
    }

    private TextView button(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                getResources().getDisplayMetrics());
        view.setPadding(pad, 0, pad, 0);
        return view;
    }
}
