/*
 * Models the JSON sample in the doc comments: an int Type, a String Content and a Data list of
 * per-account rows, each row a DataBean of numeric totals and text labels. Every member is a plain
 * getter and setter pair with no logic or checks. Field names copy the sample's keys letter for
 * letter, capital first letter included, so the sample shows the expected shape.
 */
package yt.kpool.bean;

import java.util.List;

public class GuestChildAountBean {
    /**
     * Type : 0
     * Content : string
     * Data : [{"ChildAccountId": 2,"ChildAccountName":"string","ChildAccountRemark":"string","Hashrate":0,"Hashrate24H":0.0,"OnNumber":0,"OffNumber":0,"SettAmount":0.0,"Balance":0.0}]
     */

    private int Type;
    private String Content;
    /**
     * Stays null until setData is called, and getData returns this same list reference, not a
     * copy, so edits made through it show in the bean.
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
     * One row of the Data list. The amounts and both hashrates are double, while the id and the on
     * and off counts are int, so a fractional count would not fit those fields.
     */
    public static class DataBean {
        /**
         * ChildAccountId : 2
         * ChildAccountName : string
         * ChildAccountRemark : string
         * Hashrate : 0
         * Hashrate24H : 0.0
         * OnNumber : 0
         * OffNumber : 0
         * SettAmount : 0.0
         * Balance : 0.0
         */

        private int ChildAccountId;
        private String ChildAccountName;
        private String ChildAccountRemark;
        /**
         * Hashrate and Hashrate24H are independent fields, and nothing here computes one from the
         * other.
         */
        private double Hashrate;
        private double Hashrate24H;
        /**
         * OnNumber and OffNumber are stored apart, with no total kept in step with them.
         */
        private int OnNumber;
        private int OffNumber;
        private double SettAmount;
        private double Balance;

        public int getChildAccountId() {
            return ChildAccountId;
        }

        public void setChildAccountId(int ChildAccountId) {
            this.ChildAccountId = ChildAccountId;
        }

        public String getChildAccountName() {
            return ChildAccountName;
        }

        public void setChildAccountName(String ChildAccountName) {
            this.ChildAccountName = ChildAccountName;
        }

        public String getChildAccountRemark() {
            return ChildAccountRemark;
        }

        public void setChildAccountRemark(String ChildAccountRemark) {
            this.ChildAccountRemark = ChildAccountRemark;
        }

        public double getHashrate() {
            return Hashrate;
        }

        public void setHashrate(double Hashrate) {
            this.Hashrate = Hashrate;
        }

        public double getHashrate24H() {
            return Hashrate24H;
        }

        public void setHashrate24H(double Hashrate24H) {
            this.Hashrate24H = Hashrate24H;
        }

        public int getOnNumber() {
            return OnNumber;
        }

        public void setOnNumber(int OnNumber) {
            this.OnNumber = OnNumber;
        }

        public int getOffNumber() {
            return OffNumber;
        }

        public void setOffNumber(int OffNumber) {
            this.OffNumber = OffNumber;
        }

        public double getSettAmount() {
            return SettAmount;
        }

        public void setSettAmount(double SettAmount) {
            this.SettAmount = SettAmount;
        }

        public double getBalance() {
            return Balance;
        }

        public void setBalance(double Balance) {
            this.Balance = Balance;
        }
    }
}
