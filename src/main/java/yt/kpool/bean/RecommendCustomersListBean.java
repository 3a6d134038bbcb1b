/*
 * Wraps recommended-customer data as rows for an expandable list. One constructor builds a header
 * row holding a customer's DataBean, and the other builds a row of type 1001 holding a proportions
 * details list. Each instance fills only the field its constructor sets, leaving the other null
 * unless a setter assigns it.
 */
package yt.kpool.bean;

import java.util.List;

import yt.kpool.adapter.ExpandableRecyclerAdapter;

public class RecommendCustomersListBean extends ExpandableRecyclerAdapter.ListItem {
    private RecommendCustomersBean.DataBean dataBean;
    private List<RecommendCustomersBean.DataBean.ProportionsDetailsBean> ProportionsDetails;
    public RecommendCustomersListBean(RecommendCustomersBean.DataBean dataBean) {
        // item type for a customer row
        super(ExpandableRecyclerAdapter.TYPE_HEADER);
        this.dataBean = dataBean;
    }

    public RecommendCustomersListBean(List<RecommendCustomersBean.DataBean.ProportionsDetailsBean> ProportionsDetails) {
        // item type for a proportions details row
        super(1001);
        this.ProportionsDetails = ProportionsDetails;
    }

    public RecommendCustomersBean.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(RecommendCustomersBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public List<RecommendCustomersBean.DataBean.ProportionsDetailsBean> getProportionsDetails() {
        return ProportionsDetails;
    }

    public void setProportionsDetails(List<RecommendCustomersBean.DataBean.ProportionsDetailsBean> ProportionsDetails) {
        this.ProportionsDetails = ProportionsDetails;
    }
}
