/*
 * Carries one reply listing proof-of-work coins as plain data: a Type and Content status pair plus
 * a DataBean with the exchange rate and the CoinListBean rows. Getters return stored values and
 * setters overwrite them with no checks; object fields are null and numbers 0 until set.
 */
package yt.kpool.bean;

import java.util.List;

/**
 * Ranking of proof-of-work coins with the USD to CNY rate.
 */
public class PowBean {

    private int Type;
    private String Content;
    /**
     * Null until set, so check it before calling getExchange or getCoinList on it.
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
         * The list is kept and returned by reference, not copied, so any sort or filter applied to
         * it in place reorders the rows for every holder.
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
         * One coin's market data.
         */
        public static class CoinListBean {

            private int ID;
            private String Code;
            private String Icon;
            private String Algorithm;
            /**
             * Money figures are doubles, so sums pick up binary rounding: 0.1 + 0.2 gives
             * 0.30000000000000004, and equality tests between computed values can fail.
             */
            private double Price;
            /**
             * A plain double: nothing here fixes its sign or whether it is a fraction or a
             * percentage, so read it as it is delivered.
             */
            private double PriceChange24h;
            private double MarketCap;
            private double Output24h;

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

            public double getPrice() {
                return Price;
            }

            public void setPrice(double Price) {
                this.Price = Price;
            }

            public double getPriceChange24h() {
                return PriceChange24h;
            }

            public void setPriceChange24h(double PriceChange24h) {
                this.PriceChange24h = PriceChange24h;
            }

            public double getMarketCap() {
                return MarketCap;
            }

            public void setMarketCap(double MarketCap) {
                this.MarketCap = MarketCap;
            }

            public double getOutput24h() {
                return Output24h;
            }

            public void setOutput24h(double Output24h) {
                this.Output24h = Output24h;
            }
        }
    }
}
