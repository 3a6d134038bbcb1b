/*
 * Builds a bottom popup for picking a start and an end time. The Builder collects the listener,
 * the four initial values as strings and the button texts, sizes and colours. build hands the
 * Builder to the constructor, which inflates pop_time_picker, styles the buttons and sets up four
 * NumberPickers. showPopWin anchors the popup to the activity's decor view at the bottom; confirm
 * reads all four wheels into the listener and dismisses, cancel only dismisses.
 */
package yt.kpool.view.pickerview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import yt.kpool.R;

/**
 * Bottom popup with two hour/minute wheel pairs, the start and the end of a period. Confirm
 * hands both back zero-padded ("07", "05").
 */
public class TimePickerPopWin extends PopupWindow implements View.OnClickListener {

    private Context context;
    private OnTimePickListener listener;
    private NumberPicker startHour, startMinute, endHour, endMinute;

    public static class Builder {
        private Context context;
        private OnTimePickListener listener;
        private String startHour, startMinute, endHour, endMinute;
        /**
         * Default labels of the confirm and cancel buttons, replaced through textConfirm and
         * textCancel.
         */
        private String textConfirm = "确定";
        private String textCancel = "取消";
        /**
         * Sizes are in sp; viewTextSize reaches the wheels only on API 29 and above.
         */
        private int btnTextSize = 16;
        private int viewTextSize = 25;
        /**
         * ARGB colours with full alpha.
         */
        private int colorCancel = 0xFF999999;
        private int colorConfirm = 0xFF303F9F;

        /**
         * Initial values arrive as strings and are parsed one by one in initPicker.
         */
        public Builder(Context context, OnTimePickListener listener, String startHour, String startMinute,
                       String endHour, String endMinute) {
            this.context = context;
            this.listener = listener;
            this.startHour = startHour;
            this.startMinute = startMinute;
            this.endHour = endHour;
            this.endMinute = endMinute;
        }

        public Builder textConfirm(String textConfirm) {
            this.textConfirm = textConfirm;
            return this;
        }

        public Builder textCancel(String textCancel) {
            this.textCancel = textCancel;
            return this;
        }

        public Builder btnTextSize(int btnTextSize) {
            this.btnTextSize = btnTextSize;
            return this;
        }

        public Builder viewTextSize(int viewTextSize) {
            this.viewTextSize = viewTextSize;
            return this;
        }

        public Builder colorCancel(int colorCancel) {
            this.colorCancel = colorCancel;
            return this;
        }

        public Builder colorConfirm(int colorConfirm) {
            this.colorConfirm = colorConfirm;
            return this;
        }

        /**
         * Every setter returns the Builder, so calls chain before build.
         */
        public TimePickerPopWin build() {
            return new TimePickerPopWin(this);
        }
    }

    public TimePickerPopWin(Builder builder) {
        super(builder.context);
        this.context = builder.context;
        this.listener = builder.listener;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_time_picker, null);
        TextView cancel = view.findViewById(R.id.btn_cancel);
        TextView confirm = view.findViewById(R.id.btn_confirm);
        cancel.setText(builder.textCancel);
        cancel.setTextSize(builder.btnTextSize);
        cancel.setTextColor(builder.colorCancel);
        confirm.setText(builder.textConfirm);
        confirm.setTextSize(builder.btnTextSize);
        confirm.setTextColor(builder.colorConfirm);
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);

        // Hours run 0-23 and minutes 0-59; these bounds also decide which start values are
        // accepted.
        startHour = initPicker(view, R.id.picker_start_hour, 23, builder.startHour, builder.viewTextSize);
        startMinute = initPicker(view, R.id.picker_start_minute, 59, builder.startMinute, builder.viewTextSize);
        endHour = initPicker(view, R.id.picker_end_hour, 23, builder.endHour, builder.viewTextSize);
        endMinute = initPicker(view, R.id.picker_end_minute, 59, builder.endMinute, builder.viewTextSize);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view);
        // With a background, focusable and outside-touchable set, a tap outside or back closes the
        // popup.
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.white)));
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.AnimBottom);
    }

    /**
     * A null or non-numeric start value (the settings not loaded yet) starts the wheel at 0.
     */
    private NumberPicker initPicker(View view, int id, int max, String value, int textSize) {
        NumberPicker picker = view.findViewById(id);
        picker.setMinValue(0);
        picker.setMaxValue(max);
        // Shows each number through pad, so the wheel reads 05 rather than 5.
        picker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return pad(value);
            }
        });
        // Blocks focus on the inner text field, so the wheel can't be typed into and no keyboard
        // opens.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker.setTextSize exists only from API 29 and takes pixels, so the sp value is
        // scaled by scaledDensity; older devices keep the default size.
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextSize(textSize * context.getResources().getDisplayMetrics().scaledDensity);
        }
        int v = 0;
        // A null value throws on trim and lands in the catch, as does text like "7x"; both start
        // the wheel at 0, while " 07 " parses to 7.
        try {
            v = Integer.parseInt(value.trim());
        } catch (Exception e) {
            v = 0;
        }
        // A number out of range, such as 24 for an hour, is ignored and the wheel stays at its
        // minimum 0.
        if (v >= 0 && v <= max) {
            picker.setValue(v);
        }
        return picker;
    }

    private static String pad(int value) {
        // Pads to two digits: 7 becomes 07, 12 stays 12.
        return value < 10 ? "0" + value : "" + value;
    }

    /**
     * The decor view supplies the window token; BOTTOM gravity with zero offsets pins the popup to
     * the screen bottom.
     */
    public void showPopWin(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // The start wheels go out both as ints and as padded strings: 13 and 5 give PM,
                // "13:05", "13", "05".
                int hour = startHour.getValue();
                int minute = startMinute.getValue();
                listener.onTimePickCompleted(hour, minute, hour < 12 ? "AM" : "PM", pad(hour) + ":" + pad(minute),
                        pad(hour), pad(minute), pad(endHour.getValue()), pad(endMinute.getValue()));
                // The popup closes only after the listener has returned.
                dismiss();
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
        }
    }

    public interface OnTimePickListener {
        /**
         * AM_PM and time come from the start time only; the end time arrives just as padded
         * strings.
         */
        void onTimePickCompleted(int hour, int minute, String AM_PM, String time, String startHour, String startMinute, String endHour, String endMinute);
    }
}
