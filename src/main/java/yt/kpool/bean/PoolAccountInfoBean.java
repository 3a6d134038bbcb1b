/*
 * Carries one account-summary reply: an int Type and a String Content wrap a nested DataBean of
 * account figures, namely profit, total paid, 24-hour hashrate, online and offline miner counts,
 * and balance. Both classes only store and return fields, with no checks or conversion.
 */
package yt.kpool.bean;

public class PoolAccountInfoBean {
    /**
     * Type defaults to 0 and Content and Data to null when never set, so getData() must be
     * null-checked before any figure is read.
     */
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

    public static class DataBean {
        private double Profit;
        private double PayTotal;
        /**
         * Hashrate24H is text, unlike the other figures, so it must be parsed before any
         * arithmetic.
         */
        private String Hashrate24H;
        private int OnMinerNumber;
        private int OffMinerNumber;
        private double Balance;

        public double getProfit() {
            return Profit;
        }

        public double getPayTotal() {
            return PayTotal;
        }

        public void setPayTotal(double payTotal) {
            PayTotal = payTotal;
        }

        public String getHashrate24H() {
            return Hashrate24H;
        }

        public void setHashrate24H(String hashrate24H) {
            Hashrate24H = hashrate24H;
        }

        public int getOnMinerNumber() {
            return OnMinerNumber;
        }

        public void setOnMinerNumber(int onMinerNumber) {
            OnMinerNumber = onMinerNumber;
        }

        public int getOffMinerNumber() {
            return OffMinerNumber;
        }

        public void setOffMinerNumber(int offMinerNumber) {
            OffMinerNumber = offMinerNumber;
        }

        /**
         * Reads the same Profit field as getProfit, so setProfit changes what both getters return.
         */
        public double getProfit24H() {
            return Profit;
        }

        public void setProfit(double profit) {
            Profit = profit;
        }

        public double getBalance() {
            return Balance;
        }

        public void setBalance(double balance) {
            Balance = balance;
        }
    }
}
