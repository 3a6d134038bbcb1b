// Stand-in for Android-PickerView's TimePickerView: picks a day with the framework's DatePickerDialog,
// limited to the given year range, starting on the time set with setTime (or today), and hands the
// picked day to OnTimeSelectListener. Written from this app's callers (RebateSettlementAc,
// ReturnPointQueryActivity).
package com.bigkoo.pickerview;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class TimePickerView {

    public enum Type {
        YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {

        void onTimeSelect(Date date);
    }

    private final Context context;
    private final Type type;
    private int startYear;
    private int endYear;
    private boolean cyclic;
    private boolean cancelable = true;
    private Date time;
    private OnTimeSelectListener onTimeSelectListener;

    public TimePickerView(Context context, Type type) {
        this.context = context;
        this.type = type;
    }

    public void setRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
    }

    /** Kept only: the framework's date picker does not wrap around. */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setTime(Date date) {
        time = date;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        onTimeSelectListener = listener;
    }

    public void show() {
        Calendar calendar = Calendar.getInstance();
        if (time != null) {
            calendar.setTime(time);
        }
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                if (onTimeSelectListener != null) {
                    onTimeSelectListener.onTimeSelect(new GregorianCalendar(year, month, dayOfMonth).getTime());
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (startYear != 0 && endYear != 0) {
            dialog.getDatePicker().setMinDate(new GregorianCalendar(startYear, Calendar.JANUARY, 1).getTimeInMillis());
            dialog.getDatePicker().setMaxDate(new GregorianCalendar(endYear, Calendar.DECEMBER, 31).getTimeInMillis());
        }
        dialog.setCancelable(cancelable);
        dialog.show();
    }
}
