package yt.kpool.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The "send code" cooldown: while it runs the TextView is disabled, grey, and shows the seconds
 * left ("59秒"); at the end it is enabled again with its first label and the given colour.
 */
public class TimeCountUtil extends CountDownTimer {

    private TextView textView;
    private int color;
    private CharSequence label;

    public TimeCountUtil(Activity activity, long millisInFuture, long countDownInterval, TextView textView, int color) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.color = color;
        this.label = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        textView.setTextColor(Color.GRAY);
        textView.setText(millisUntilFinished / 1000 + "秒");
    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);
        textView.setTextColor(color);
        textView.setText(label);
    }
}
