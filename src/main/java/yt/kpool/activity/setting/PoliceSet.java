/*
 * Loads and edits alarm settings: an enable switch, a no-disturb switch, and a start and end time.
 * getNetData fetches the saved model, sets both switch images and sections, and copies the values
 * into fields. A switch tap or a time pick changes one part of that state and sends all six values
 * at once through setNetData. When a save is refused or fails, getNetData runs again to restore
 * what the server holds. startHour stays null until the first load succeeds, and onClick uses that
 * to decide between reloading and saving.
 */
package yt.kpool.activity.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import yt.kpool.R;
import yt.kpool.bean.GetWarnsBean;
import yt.kpool.bean.SetPoliceBean;
import yt.kpool.network.HttpUtils;
import yt.kpool.network.MyGson;
import yt.kpool.network.NetHelperNew;
import yt.kpool.util.NetWorkUtil;
import yt.kpool.util.TitleControl;
import yt.kpool.util.ToastUtil;
import yt.kpool.view.dialog.LoadingDialog;
import yt.kpool.view.pickerview.TimePickerPopWin;

public class PoliceSet extends AppCompatActivity {

    /**
     * img_1 and ly_1 belong to the enable switch, and ly_1 is shown only while it is on. img_2 and
     * ly_2 do the same for the no-disturb switch.
     */
    @BindView(R.id.img_1)
    ImageButton img_1;
    @BindView(R.id.img_2)
    ImageButton img_2;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.ly_1)
    LinearLayout ly_1;
    @BindView(R.id.ly_2)
    LinearLayout ly_2;
    private LoadingDialog dialog;
    /**
     * These mirror the switch images. They are sent as "true" or "false" through string
     * concatenation.
     */
    private boolean enabled;
    private boolean noDisturbing;
    /**
     * These stay null until a load succeeds. After that they hold what the picker or server last
     * gave.
     */
    private String startHour;
    private String startMinute;
    private String endHour;
    private String endMinute;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policeset);
        ButterKnife.bind(this);
        initTitle();
        init();
        if (NetWorkUtil.checkNet(this)) {
            getNetData();
        } else {
            ToastUtil.showToast(this, this.getResources().getString(R.string.internet_error));
        }
    }

    private void init() {
        // The same dialog covers both loading and saving.
        dialog = new LoadingDialog(this, 0);


    }

    private void getNetData() {
        // The dialog is shown without a network check here. It is dismissed on both success and
        // error.
        dialog.show();
        NetHelperNew.GetOfflineWarnsModel(new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                GetWarnsBean getWarnsBean = MyGson.getInstance().fromJson(data, GetWarnsBean.class);
                if (getWarnsBean.getType() == 1) {
                    // The kai image marks a switch as on and the guan image marks it as off, with
                    // the matching section shown or hidden.
                    if (getWarnsBean.getData().isEnable()) {
                        img_1.setBackgroundResource(R.mipmap.kai);
                        ly_1.setVisibility(View.VISIBLE);
                    } else {
                        img_1.setBackgroundResource(R.mipmap.guan);
                        ly_1.setVisibility(View.GONE);
                    }

                    if (getWarnsBean.getData().isNoDisturbing()) {
                        img_2.setBackgroundResource(R.mipmap.kai);
                        ly_2.setVisibility(View.VISIBLE);

                    } else {
                        img_2.setBackgroundResource(R.mipmap.guan);
                        ly_2.setVisibility(View.GONE);

                    }

                    enabled = getWarnsBean.getData().isEnable();
                    noDisturbing = getWarnsBean.getData().isNoDisturbing();
                    // Stored unpadded, for example 7 becomes "7". The labels below use padTwoDigits,
                    // so they show "07".
                    startHour = getWarnsBean.getData().getStartHour() + "";
                    startMinute = getWarnsBean.getData().getStartMinute() + "";
                    endHour = getWarnsBean.getData().getEndHour() + "";
                    endMinute = getWarnsBean.getData().getEndMinute() + "";
                    // A start of hour 7 and minute 5 shows as "07:05".
                    tv_1.setText(padTwoDigits(getWarnsBean.getData().getStartHour()) + ":" + padTwoDigits(getWarnsBean.getData().getStartMinute()));
                    tv_2.setText(padTwoDigits(getWarnsBean.getData().getEndHour()) + ":" + padTwoDigits(getWarnsBean.getData().getEndMinute()));


                } else {
                    Toast.makeText(PoliceSet.this, getWarnsBean.getContent(), Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                Toast.makeText(PoliceSet.this, msg, Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });

    }


    private void initTitle() {
        TitleControl titleControl = new TitleControl(this);
        titleControl.setTitle("报警设置");
    }


    /**
     * Adds a leading zero to values below 10; for example, 0 becomes "00", 9 becomes "09", and 12
     * stays "12".
     */
    private String padTwoDigits(int value) {
        String padded;
        if (value < 10) {
            padded = "0" + value;
        } else padded = value + "";
        return padded;
    }


    @OnClick({R.id.img_1, R.id.img_2, R.id.tv_update})
    public void onClick(View view) {
        // Until a load succeeds there is nothing to resend, so a tap loads the settings instead.
        if (startHour == null) {
            getNetData();
            return;
        }
        switch (view.getId()) {
            case R.id.img_1:
                // The local state flips first and the whole set is sent afterwards, so the switch
                // shows the new value before the server answers.
                if (!enabled) {
                    img_1.setBackgroundResource(R.mipmap.kai);
                    enabled = true;
                    ly_1.setVisibility(View.VISIBLE);
                } else {
                    img_1.setBackgroundResource(R.mipmap.guan);
                    enabled = false;
                    ly_1.setVisibility(View.GONE);
                }
                // Only enabled has changed. The other five values go out as they stand, because
                // the server receives the full set on every save.
                setNetData(enabled + "", noDisturbing + "", startHour, startMinute, endHour, endMinute);
                break;
            case R.id.img_2:
                if (!noDisturbing) {
                    img_2.setBackgroundResource(R.mipmap.kai);
                    noDisturbing = true;
                    ly_2.setVisibility(View.VISIBLE);
                } else {
                    img_2.setBackgroundResource(R.mipmap.guan);
                    noDisturbing = false;
                    ly_2.setVisibility(View.GONE);

                }
                // The same full-set save runs for the no-disturb switch, with enabled sent
                // unchanged.
                setNetData(enabled + "", noDisturbing + "", startHour, startMinute, endHour, endMinute);
                break;
            case R.id.tv_update:
                // The picker opens with the current start and end strings. It returns the start as
                // h1:m1 and the end as h2:m2. These are shown and saved as given, without
                // padTwoDigits.
                TimePickerPopWin timePickerPopWin = new TimePickerPopWin.Builder(PoliceSet.this, new TimePickerPopWin.OnTimePickListener() {
                    @Override
                    public void onTimePickCompleted(int hour, int minute, String AM_PM, String time, String h1, String m1, String h2, String m2) {
                        tv_1.setText(h1 + ":" + m1);
                        tv_2.setText(h2 + ":" + m2);
                        startHour = h1;
                        startMinute = m1;
                        endHour = h2;
                        endMinute = m2;
                        // The time fields are replaced before the save is sent, so a later reload
                        // after a refusal overwrites them again.
                        setNetData(enabled + "", noDisturbing + "", startHour, startMinute, endHour, endMinute);
                    }
                }, startHour, startMinute, endHour, endMinute)
                        .textConfirm("确定") //text of confirm button
                        .textCancel("取消") //text of cancel button
                        .btnTextSize(16) // button text size
                        .viewTextSize(25) // pick view text size
                        .colorCancel(Color.parseColor("#a9a9a9")) //color of cancel button
                        .colorConfirm(Color.parseColor("#0c7fe9"))//color of confirm button
                        .build();
                timePickerPopWin.showPopWin(PoliceSet.this);
                break;
        }
    }

    /**
     * The parameters shadow the fields of the same names; callers pass those fields in directly.
     * Without a network, only a toast is shown and nothing is sent.
     */
    private void setNetData(String enable, String noDisturbing, String startHour, String startMinute, String endHour, String endMinute) {
        if (NetWorkUtil.checkNet(this)) {
            dialog.show();
            NetHelperNew.SetOfflineWarns(enable, noDisturbing, startHour, startMinute, endHour, endMinute, new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    SetPoliceBean setPoliceBean = MyGson.getInstance().fromJson(data, SetPoliceBean.class);
                    // The server message is shown whether the save succeeded or not. A refused or
                    // failed save reloads what the server holds.
                    if (setPoliceBean.getType() == 1) {
                        Toast.makeText(PoliceSet.this, setPoliceBean.getContent(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(PoliceSet.this, setPoliceBean.getContent(), Toast.LENGTH_SHORT).show();
                    }
                    dialog.dismiss();
                    // Reloading after a refusal shows the dialog again and resets the switches,
                    // sections and times to the server's values.
                    if (setPoliceBean.getType() != 1) getNetData();
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    dialog.dismiss();
                    Toast.makeText(PoliceSet.this, msg, Toast.LENGTH_SHORT).show();
                    // A transport error also reloads, so local changes that were never saved are
                    // undone.
                    getNetData();
                }
            });
        } else {
            ToastUtil.showToast(this, this.getResources().getString(R.string.internet_error));
        }
    }


}
