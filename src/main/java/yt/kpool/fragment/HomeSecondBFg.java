package yt.kpool.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import yt.kpool.R;
import yt.kpool.adapter.HomeSecondAdapter;
import yt.kpool.bean.MinerModelDetailsBean;
import yt.kpool.network.MyGson;
import yt.kpool.util.Util;
import yt.kpool.util.imageUtil.GlideUtil;

/**
 * Gets its data through the constructor, which also keeps it in the arguments, so a fragment the
 * framework makes again with the no-argument constructor reads it back in init. The bean's
 * getData() must be non-null by the time the view is created.
 */
@SuppressLint("ValidFragment")
public class HomeSecondBFg extends android.support.v4.app.Fragment {


    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.tv_Name)
    TextView tv_Name;
    @BindView(R.id.tv_Manufacturer)
    TextView tv_Manufacturer;
    @BindView(R.id.tv_ReleaseTime)
    TextView tv_ReleaseTime;
    @BindView(R.id.tv_Hashrate)
    TextView tv_Hashrate;
    @BindView(R.id.tv_HashrateUnit)
    TextView tv_HashrateUnit;
    @BindView(R.id.tv_Power)
    TextView tv_Power;
    @BindView(R.id.tv_Algorithm)
    TextView tv_Algorithm;
    @BindView(R.id.gridview)
    GridView gridview;

    private MinerModelDetailsBean minerModelDetailsBean;
    private String name;
    private Unbinder unbinder;

    public HomeSecondBFg() {
    }

    @SuppressLint("ValidFragment")
    public HomeSecondBFg(MinerModelDetailsBean minerModelDetailsBean,String name) {
        this.minerModelDetailsBean = minerModelDetailsBean;
        this.name=name;
        Bundle args = new Bundle();
        args.putString("bean", MyGson.getInstance().toJson(minerModelDetailsBean));
        args.putString("name", name);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_homesecondb, container, false);
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    /**
     * The name comes from the constructor argument (or its copy in the arguments), not the bean.
     * Power is concatenated with "" so setText receives a String. The grid shows the bean's coin
     * list in whatever order it currently has.
     */
    private void init() {
            if (minerModelDetailsBean == null) {
                minerModelDetailsBean = MyGson.getInstance().fromJson(getArguments().getString("bean"), MinerModelDetailsBean.class);
                name = getArguments().getString("name");
            }
            GlideUtil.loadImages(getContext(), "http://203.0.113.10:8011"+minerModelDetailsBean.getData().getImage(),imageview);
            tv_Name.setText(name);
            tv_Manufacturer.setText(minerModelDetailsBean.getData().getManufacturer());
            tv_ReleaseTime.setText(minerModelDetailsBean.getData().getReleaseTime());
            tv_Hashrate.setText(Util.FormatHashrate(minerModelDetailsBean.getData().getHashrate()));
            tv_Power.setText(minerModelDetailsBean.getData().getPower()+"");
            tv_Algorithm.setText(minerModelDetailsBean.getData().getAlgorithm());
            HomeSecondAdapter homeSecondAdapter=new HomeSecondAdapter(getContext(),minerModelDetailsBean.getData().getCoinList());
            gridview.setAdapter(homeSecondAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


}
