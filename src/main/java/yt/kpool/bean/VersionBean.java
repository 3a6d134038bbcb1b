/*
 * Carries one reply about the latest app version: a Type and Content status pair and a DataBean
 * with the version code, update link and update text, all stored as given.
 */
package yt.kpool.bean;

/**
 * The latest app version. VersionCode is a number as text, or "".
 */
public class VersionBean {

    private int Type;
    private String Content;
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
     * One version.
     */
    public static class DataBean {

        /**
         * Because the code may be "", Integer.parseInt on it throws NumberFormatException, so
         * check for empty before comparing it with an installed version number.
         */
        private String VersionCode;
        /**
         * Stored as text with no check of form.
         */
        private String UpdateUrl;
        private String UpdateInfo;

        public String getVersionCode() {
            return VersionCode;
        }

        public void setVersionCode(String VersionCode) {
            this.VersionCode = VersionCode;
        }

        public String getUpdateUrl() {
            return UpdateUrl;
        }

        public void setUpdateUrl(String UpdateUrl) {
            this.UpdateUrl = UpdateUrl;
        }

        public String getUpdateInfo() {
            return UpdateInfo;
        }

        public void setUpdateInfo(String UpdateInfo) {
            this.UpdateInfo = UpdateInfo;
        }
    }
}
