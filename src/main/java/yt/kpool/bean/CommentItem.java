/*
 * Builds one row of an expandable list: either a header holding a name and a time, or a person row
 * holding a code and its detail list. The constructor used fixes the row type passed to the
 * superclass, and the fields the other constructor would set stay null.
 */
package yt.kpool.bean;

import java.util.List;

import yt.kpool.adapter.ExpandableRecyclerAdapter;
import yt.kpool.adapter.RecommendCustomersAdapter;

public class CommentItem extends ExpandableRecyclerAdapter.ListItem {
    private String ProportionName;
    private String CreatedTime;

    public String getProportionName() {
        return ProportionName;
    }

    public CommentItem(String ProportionName, String CreatedTime) {
        super(ExpandableRecyclerAdapter.TYPE_HEADER);
        this.ProportionName = ProportionName;
        this.CreatedTime = CreatedTime;
    }

    /**
     * Only this constructor sets Code and ProportionsDetails, and it stores the list as given.
     */
    public CommentItem(String Code, List<RecommendCustomersBean.DataBean.ProportionsDetailsBean> ProportionsDetails) {
        super(RecommendCustomersAdapter.TYPE_PERSON);
        this.Code = Code;
        this.ProportionsDetails = ProportionsDetails;
    }

    private List<RecommendCustomersBean.DataBean.ProportionsDetailsBean> ProportionsDetails;


    public String getCreatedTime() {
        return CreatedTime;
    }


    private String Code;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public List<RecommendCustomersBean.DataBean.ProportionsDetailsBean> getProportionsDetails() {
        return ProportionsDetails;
    }

}
