/*
 * Holds the read-only links of a sub-account as a list, each with an ID, remark, key, creation
 * time and URL, in the shared Type, Content and Data shape; no logic.
 */
package yt.kpool.bean;

import java.util.List;

/**
 * Read-only links of a sub-account.
 */
public class ApiKeyBean {

    private int Type;
    private String Content;
    /**
     * A list, unlike ChildAccountAPIKeyBean, whose Data is a single link.
     */
    private List<DataBean> Data;

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One link.
     */
    public static class DataBean {

        /**
         * ID is the one member this link has that ChildAccountAPIKeyBean.DataBean lacks.
         */
        private int ID;
        private String Remark;
        private String APIKey;
        /**
         * CreateTime is kept as text; nothing here parses it as a date.
         */
        private String CreateTime;
        private String Url;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getAPIKey() {
            return APIKey;
        }

        public void setAPIKey(String APIKey) {
            this.APIKey = APIKey;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }
    }
}
