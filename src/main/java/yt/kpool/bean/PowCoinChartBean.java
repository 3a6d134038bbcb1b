/*
 * Carries one chart reply for a coin: Type and Content wrap a DataBean holding an Exchange value
 * and a list of ChartDataBean points. Each point has a hashrate, its unit, a price and a creation
 * time. The classes only store and return values.
 */
package yt.kpool.bean;

import java.util.List;

public class PowCoinChartBean {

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
        private double Exchange;
        /**
         * setChartData stores the list reference it is given, and getChartData returns that same
         * reference, so later changes to the list show up here; it is null if never set.
         */
        private List<ChartDataBean> ChartData;

        public double getExchange() {
            return Exchange;
        }

        public void setExchange(double Exchange) {
            this.Exchange = Exchange;
        }

        public List<ChartDataBean> getChartData() {
            return ChartData;
        }

        public void setChartData(List<ChartDataBean> ChartData) {
            this.ChartData = ChartData;
        }

        public static class ChartDataBean {
            /**
             * Each point carries its own HashrateUnit, so points in one list may need converting
             * before they share an axis.
             */
            private String HashrateUnit;
            private double Hashrate;
            private double Price;
            /**
             * CreatedTime is plain text, so ordering or spacing points by time needs parsing by
             * the caller.
             */
            private String CreatedTime;

            public String getCreatedTime() {
                return CreatedTime;
            }

            public void setCreatedTime(String CreatedTime) {
                this.CreatedTime = CreatedTime;
            }

            public double getHashrate() {
                return Hashrate;
            }

            public void setHashrate(double Hashrate) {
                this.Hashrate = Hashrate;
            }

            public double getPrice() {
                return Price;
            }

            public void setPrice(double Price) {
                this.Price = Price;
            }

            public String getHashrateUnit() {
                return HashrateUnit;
            }

            public void setHashrateUnit(String HashrateUnit) {
                this.HashrateUnit = HashrateUnit;
            }
        }
    }
}
