/*
 * Holds one read-only link of a sub-account in the shared Type, Content and Data shape; Data is a
 * single object with a key, remark, creation time and URL.
 */
package yt.kpool.bean;

/**
 * One read-only link of a sub-account; APIKey is "" when there is none.
 */
public class ChildAccountAPIKeyBean {

    private int Type;
    private String Content;
    /**
     * A single link, unlike ApiKeyBean's list, and it has no ID.
     */
    private DataBean Data;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * The link.
     */
    public static class DataBean {

        /**
         * Test for the empty string, not only null, before treating a link as present.
         */
        private String APIKey;
        private String Remark;
        private String CreateTime;
        /**
         * Url is text; nothing here checks its form.
         */
        private String Url;

        public String getAPIKey() {
            return APIKey;
        }

        public void setAPIKey(String APIKey) {
            this.APIKey = APIKey;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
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
