package yt.kpool.bean;

import org.litepal.crud.DataSupport;

/**
 * A saved read-only link, kept in the local database. The field names are the column names the
 * queries use.
 */
public class FastLookAccountBean extends DataSupport {

    private int accountId;
    private String name;
    private String remark;
    private String link;

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
