/*
 * Carries one reply of rebate payouts: a Type and Content status pair and Data as a list of
 * DataBean rows, each held as plain values with no checks.
 */
package yt.kpool.bean;

import java.util.List;

/**
 * The agent's rebate payouts, one page.
 */
public class RebateSettlementBean {

    private int Type;
    private String Content;
    /**
     * Null until set; setData keeps the given list by reference rather than copying it.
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
     * One payout.
     */
    public static class DataBean {

        /**
         * Amount is a double; CreatedTime is kept as text, so ordering rows by time needs parsing
         * unless the text already sorts in date order.
         */
        private double Amount;
        private String CreatedTime;
        private String Address;
        private String Hash;

        public double getAmount() {
            return Amount;
        }

        public void setAmount(double Amount) {
            this.Amount = Amount;
        }

        public String getCreatedTime() {
            return CreatedTime;
        }

        public void setCreatedTime(String CreatedTime) {
            this.CreatedTime = CreatedTime;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getHash() {
            return Hash;
        }

        public void setHash(String Hash) {
            this.Hash = Hash;
        }
    }
}
