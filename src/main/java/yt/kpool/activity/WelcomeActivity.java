/*
 * Shows a full-screen splash that animates its top block and text, then opens MainActivity and
 * finishes itself. onCreate turns on full-screen mode, inflates and binds the layout, and then
 * calls startAnimations. startAnimations starts both animations and posts the launch task on the
 * shared handler. onDestroy clears that same handler.
 */
package yt.kpool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import yt.kpool.MainActivity;
import yt.kpool.R;

public class WelcomeActivity extends AppCompatActivity {
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.tv_content)
    TextView tv_content;

    /**
     * Timer length in milliseconds, counted from when startAnimations posts the task, not from the
     * end of the animations.
     */
    private int delayMills = 3 * 1000;
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_welcome);
        // Binding has to happen before startAnimations, which uses ll_top and tv_content.
        ButterKnife.bind(this);
        startAnimations();
    }

    private void startAnimations() {
        Animation mShowAction = AnimationUtils.loadAnimation(this, R.anim.alpha_in);
        // With ll_top offset by 1000 ms, the text starts fading in 500 ms after the top block
        // starts moving.
        mShowAction.setStartOffset(1500);

        Animation mShowAction2 = AnimationUtils.loadAnimation(this, R.anim.translate_in);
        mShowAction2.setStartOffset(1000);
        // Keeps ll_top at the translation's end position; without it the view snaps back when the
        // animation ends.
        mShowAction2.setFillAfter(true);

        ll_top.startAnimation(mShowAction2);
        tv_content.setVisibility(View.VISIBLE);
        tv_content.startAnimation(mShowAction);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(WelcomeActivity.this.getApplicationContext(), MainActivity.class));
                // Finishing removes the splash, so Back from MainActivity does not return here.
                finish();
            }
        }, delayMills);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the splash early does not open MainActivity afterwards.
        handler.removeCallbacksAndMessages(null);
    }
}
