/*
 * Agent menu screen: each of five entries opens its own activity with a plain intent, with no
 * extras and no result expected. The title is set once in onCreate.
 */
package yt.kpool.activity.setting.agent;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import yt.kpool.R;
import yt.kpool.activity.setting.agent.backwallet.BackWalletAc;
import yt.kpool.activity.setting.agent.myguest.MyGuestActivity;
import yt.kpool.activity.setting.agent.rebatesettlement.RebateSettlementAc;
import yt.kpool.activity.setting.agent.recommendcustomers.RecommendCustomersAc;
import yt.kpool.activity.setting.agent.returnpointquery.ReturnPointQueryActivity;
import yt.kpool.util.TitleControl;

/**
 * @描述: 代理商入口
 */
public class AgentAc extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_agentac);
        // Binding connects the click handler below to the five layout ids listed in its
        // annotation.
        ButterKnife.bind(this);
        initTitle();
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        new TitleControl(this).setTitle("代理商入口");
    }

    @OnClick({R.id.ly_my_client, R.id.ly_returnPointQuery, R.id.ly_BackSettlement, R.id.ly_ReferralClient, R.id.ly_back_wallet})
    public void onClick(View view) {
        // Each id maps to exactly one target activity; any other id falls through the switch and
        // does nothing.
        switch (view.getId()) {
            case R.id.ly_my_client: //我的客户
                startActivity(new Intent(this,MyGuestActivity.class));
               break;
            case R.id.ly_returnPointQuery://返点查询
                startActivity(new Intent(this, ReturnPointQueryActivity.class));
              break;
            case R.id.ly_BackSettlement://返点结算
                startActivity(new Intent(this, RebateSettlementAc.class));
                break;
            case R.id.ly_ReferralClient://推荐客户
                startActivity(new Intent(this, RecommendCustomersAc.class));
               break;
            case R.id.ly_back_wallet://返点钱包
                startActivity(new Intent(this, BackWalletAc.class));
               break;
        }
    }













}
