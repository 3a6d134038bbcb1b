/*
 * Holds the home screen's miner-model catalogue: one DataBean carrying a single exchange rate and
 * the list of models. Each model has its coin and that coin's price, a hashrate with its unit in a
 * separate field, power, throughput and an Income field. Nothing here computes any of them; there
 * are only getters and setters.
 */
package yt.kpool.bean;

import java.util.List;

/**
 * Miner-model catalogue with the USD to CNY rate.
 */
public class HomeListBean {

    private int Type;
    private String Content;
    /**
     * One object, so the rate and the model list arrive together.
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
     * Rate and models.
     */
    public static class DataBean {

        /**
         * Held once for the whole list, not per model.
         */
        private double Exchange;
        /**
         * Kept in the order given; nothing here sorts it.
         */
        private List<MinerModelListBean> MinerModelList;

        public double getExchange() {
            return Exchange;
        }

        public void setExchange(double Exchange) {
            this.Exchange = Exchange;
        }

        public List<MinerModelListBean> getMinerModelList() {
            return MinerModelList;
        }

        public void setMinerModelList(List<MinerModelListBean> MinerModelList) {
            this.MinerModelList = MinerModelList;
        }

        /**
         * One miner model. Income is worked out by the client.
         */
        public static class MinerModelListBean {

            private int ID;
            private String Name;
            private String Icon;
            /**
             * Currency is text and CurrencyPrice a separate double, so the pair is read per model,
             * not from a shared table.
             */
            private String Currency;
            private double CurrencyPrice;
            private double Throughput;
            /**
             * A bare double; no unit field goes with it.
             */
            private double Power;
            /**
             * A bare number whose scale comes only from HashrateUnit, so two models compare
             * directly only when their units match.
             */
            private double Hashrate;
            private String HashrateUnit;
            /**
             * A primitive double, so it reads 0 until set, which looks the same as a real zero
             * income.
             */
            private double Income;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getIcon() {
                return Icon;
            }

            public void setIcon(String Icon) {
                this.Icon = Icon;
            }

            public String getCurrency() {
                return Currency;
            }

            public void setCurrency(String Currency) {
                this.Currency = Currency;
            }

            public double getCurrencyPrice() {
                return CurrencyPrice;
            }

            public void setCurrencyPrice(double CurrencyPrice) {
                this.CurrencyPrice = CurrencyPrice;
            }

            public double getThroughput() {
                return Throughput;
            }

            public void setThroughput(double Throughput) {
                this.Throughput = Throughput;
            }

            public double getPower() {
                return Power;
            }

            public void setPower(double Power) {
                this.Power = Power;
            }

            public double getHashrate() {
                return Hashrate;
            }

            public void setHashrate(double Hashrate) {
                this.Hashrate = Hashrate;
            }

            public String getHashrateUnit() {
                return HashrateUnit;
            }

            public void setHashrateUnit(String HashrateUnit) {
                this.HashrateUnit = HashrateUnit;
            }

            public double getIncome() {
                return Income;
            }

            public void setIncome(double Income) {
                this.Income = Income;
            }
        }
    }
}
