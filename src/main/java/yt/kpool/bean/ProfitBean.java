/*
 * Carries one reply of profit records: a Type and Content status pair, and Data as a direct list
 * of DataBean rows with no wrapping object between them. Each row can be serialized as one unit
 * because every field in it is a double or a String. Nothing here checks or converts values.
 */
package yt.kpool.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Profit records of a sub-account.
 */
public class ProfitBean {

    private int Type;
    private String Content;
    /**
     * Null until set; an empty list and a null one are separate cases for a caller to handle.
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
     * One record; passed whole to the detail screen.
     */
    public static class DataBean implements Serializable {

        /**
         * With no serialVersionUID declared, Java derives one from the class shape, so adding,
         * removing or retyping a field here makes rows serialized under the earlier shape fail to
         * read back with InvalidClassException.
         */
        private double Amount;
        private String ProfitTime;
        private String Hashrate24H;
        private String State;
        private String Address;
        /**
         * URLs are stored as plain text; nothing here checks that they are well formed.
         */
        private String AddressUrl;
        private String Hash;
        private String HashUrl;

        public double getAmount() {
            return Amount;
        }

        public void setAmount(double Amount) {
            this.Amount = Amount;
        }

        public String getProfitTime() {
            return ProfitTime;
        }

        public void setProfitTime(String ProfitTime) {
            this.ProfitTime = ProfitTime;
        }

        public String getHashrate24H() {
            return Hashrate24H;
        }

        public void setHashrate24H(String Hashrate24H) {
            this.Hashrate24H = Hashrate24H;
        }

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getAddressUrl() {
            return AddressUrl;
        }

        public void setAddressUrl(String AddressUrl) {
            this.AddressUrl = AddressUrl;
        }

        public String getHash() {
            return Hash;
        }

        public void setHash(String Hash) {
            this.Hash = Hash;
        }

        public String getHashUrl() {
            return HashUrl;
        }

        public void setHashUrl(String HashUrl) {
            this.HashUrl = HashUrl;
        }
    }
}
