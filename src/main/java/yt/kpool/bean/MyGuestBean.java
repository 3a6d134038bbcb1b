/*
 * Holds a list of guest entries for an agent, each with a user ID, name, phone and a 24-hour
 * hashrate, in the shared Type, Content and Data shape; no logic.
 */
package yt.kpool.bean;

import java.util.List;

/**
 * The agent's guests, one page.
 */
public class MyGuestBean {

    private int Type;
    private String Content;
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
     * One guest.
     */
    public static class DataBean {

        private int UserID;
        private String UserName;
        /**
         * Text, so leading zeros or a plus sign are kept as given.
         */
        private String Phone;
        /**
         * A bare double with no unit field, unlike the points in MinerCharBean.
         */
        private double Hashrate24H;

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int UserID) {
            this.UserID = UserID;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public double getHashrate24H() {
            return Hashrate24H;
        }

        public void setHashrate24H(double Hashrate24H) {
            this.Hashrate24H = Hashrate24H;
        }
    }
}
