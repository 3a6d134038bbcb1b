/*
 * Carries one reply about the pool's coins as plain data: a status pair of Type and Content, and a
 * DataBean holding the exchange rate and the CoinListBean rows. No member computes or checks
 * anything; each getter returns the stored value and each setter overwrites it. Object fields
 * start as null and numeric ones as 0 until a setter runs, so a reader must check Data and
 * CoinList before walking into them.
 */
package yt.kpool.bean;

import java.util.List;

/**
 * The pool's coins with the USD to CNY rate. The order of CoinList is kept: callers pass positions.
 */
public class PoolCoinBean {

    /**
     * Stays 0 until setType runs; no member here gives it a meaning, so callers decide what each
     * value signals.
     */
    private int Type;
    private String Content;
    /**
     * Null until set; getData hands out this same object, so edits made through it change this
     * reply.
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
     * Rate and coins.
     */
    public static class DataBean {

        private double Exchange;
        /**
         * Stored by reference: setCoinList keeps the caller's list itself and getCoinList returns
         * it, so adding or removing rows through either shifts the positions that other code
         * relies on.
         */
        private List<CoinListBean> CoinList;

        public double getExchange() {
            return Exchange;
        }

        public void setExchange(double Exchange) {
            this.Exchange = Exchange;
        }

        public List<CoinListBean> getCoinList() {
            return CoinList;
        }

        public void setCoinList(List<CoinListBean> CoinList) {
            this.CoinList = CoinList;
        }

        /**
         * One coin of the pool.
         */
        public static class CoinListBean {

            private int ID;
            private String Code;
            private String Icon;
            private String Algorithm;
            /**
             * Both hashrates are text, so sorting or adding them needs parsing first; compared as
             * strings, "9" sorts after "10".
             */
            private String PoolHashrate;
            private String NetworkHashrate;
            private String ThroughputUnit;
            /**
             * Throughput is a bare number whose unit lives in ThroughputUnit, so the two must be
             * shown or converted together.
             */
            private double Throughput;
            private double Price;
            private double PriceTrend;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getCode() {
                return Code;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public String getIcon() {
                return Icon;
            }

            public void setIcon(String Icon) {
                this.Icon = Icon;
            }

            public String getAlgorithm() {
                return Algorithm;
            }

            public void setAlgorithm(String Algorithm) {
                this.Algorithm = Algorithm;
            }

            public String getPoolHashrate() {
                return PoolHashrate;
            }

            public void setPoolHashrate(String PoolHashrate) {
                this.PoolHashrate = PoolHashrate;
            }

            public String getNetworkHashrate() {
                return NetworkHashrate;
            }

            public void setNetworkHashrate(String NetworkHashrate) {
                this.NetworkHashrate = NetworkHashrate;
            }

            public String getThroughputUnit() {
                return ThroughputUnit;
            }

            public void setThroughputUnit(String ThroughputUnit) {
                this.ThroughputUnit = ThroughputUnit;
            }

            public double getThroughput() {
                return Throughput;
            }

            public void setThroughput(double Throughput) {
                this.Throughput = Throughput;
            }

            public double getPrice() {
                return Price;
            }

            public void setPrice(double Price) {
                this.Price = Price;
            }

            public double getPriceTrend() {
                return PriceTrend;
            }

            public void setPriceTrend(double PriceTrend) {
                this.PriceTrend = PriceTrend;
            }
        }
    }
}
