/*
 * Holds the rebate wallet list, each wallet with a currency ID and code, a balance, an address, a
 * remark and two timestamps as text. The outer class and DataBean are both Serializable, so the
 * whole bean, list included, can go through Java serialization. No serialVersionUID is declared,
 * so Java derives one from the class members, and adding or removing a field changes it.
 */
package yt.kpool.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The agent's rebate wallets, one per currency. Passed whole between screens.
 */
public class BackWalletBean implements Serializable {

    private int Type;
    private String Content;
    /**
     * Java serialization writes this list and every element, so each element's class must be
     * Serializable too, which DataBean is.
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
     * One wallet.
     */
    public static class DataBean implements Serializable {

        private int CurrencyID;
        private String CurrencyCode;
        /**
         * A double, so fractional amounts are binary approximations; nothing here rounds them.
         */
        private double Balance;
        private String Address;
        private String Remark;
        /**
         * Both times are text; nothing here parses or compares them.
         */
        private String CreatedTime;
        private String ModifyTime;

        public int getCurrencyID() {
            return CurrencyID;
        }

        public void setCurrencyID(int CurrencyID) {
            this.CurrencyID = CurrencyID;
        }

        public String getCurrencyCode() {
            return CurrencyCode;
        }

        public void setCurrencyCode(String CurrencyCode) {
            this.CurrencyCode = CurrencyCode;
        }

        public double getBalance() {
            return Balance;
        }

        public void setBalance(double Balance) {
            this.Balance = Balance;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getCreatedTime() {
            return CreatedTime;
        }

        public void setCreatedTime(String CreatedTime) {
            this.CreatedTime = CreatedTime;
        }

        public String getModifyTime() {
            return ModifyTime;
        }

        public void setModifyTime(String ModifyTime) {
            this.ModifyTime = ModifyTime;
        }
    }
}
