/*
 * Models the JSON sample in the doc comment: an int Type, a String Content and one DataBean
 * describing a single user. That DataBean holds identity text, an id and name pair for a
 * proportion, on and off miner counts, hashrate and money totals, and a list of chart points. Each
 * chart point holds a CreatedTime string, a double Hashrate and its own HashrateUnit string, so a
 * point's value is read together with its own unit. All members are plain accessors with no logic
 * or checks.
 */
package yt.kpool.bean;

import java.util.List;

public class GuestDetailBean {

    /**
     * Type : 0
     * Content : string
     * Data : {"UserID":2,"UserName":"string","Phone":"string","ProportionID":1,"ProportionName":"string","MinerOnNumber":1,"MinerOffNumber":1,"Hashrate":0,"Hashrate24H":0.0,"Balance":0.0,"TotalSett":0.0,"HashrateChart":[{"CreatedTime":"string","Hashrate":0,"HashrateUnit":"GH"}]}
     */

    private int Type;
    private String Content;
    /**
     * Stays null until setData runs, and getData returns it as stored.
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
     * Numbers default to 0, while strings and the chart list default to null until set. The sample
     * in the doc comment shows the expected key set.
     */
    public static class DataBean {
        /**
         * UserID : 2
         * UserName : string
         * Phone : string
         * ProportionID : 1
         * ProportionName : string
         * MinerOnNumber : 1
         * MinerOffNumber : 1
         * Hashrate : 0
         * Hashrate24H : 0.0
         * Balance : 0.0
         * TotalSett : 0.0
         * HashrateChart : [{"CreatedTime":"string","Hashrate":0,"HashrateUnit":"GH"}]
         */

        private int UserID;
        private String UserName;
        private String Phone;
        /**
         * ProportionID and ProportionName are separate fields, and nothing here keeps them
         * matched.
         */
        private int ProportionID;
        private String ProportionName;
        /**
         * MinerOnNumber and MinerOffNumber are independent counts, with no total field here.
         */
        private int MinerOnNumber;
        private int MinerOffNumber;
        /**
         * Hashrate and Hashrate24H are both double and independent, and the bean does not compute
         * one from the other.
         */
        private double Hashrate;
        private double Hashrate24H;
        private double Balance;
        private double TotalSett;
        /**
         * getHashrateChart returns this reference as stored, or null if it was never set, and the
         * points keep whatever order the list had.
         */
        private List<HashrateChartBean> HashrateChart;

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

        public int getProportionID() {
            return ProportionID;
        }

        public void setProportionID(int ProportionID) {
            this.ProportionID = ProportionID;
        }

        public String getProportionName() {
            return ProportionName;
        }

        public void setProportionName(String ProportionName) {
            this.ProportionName = ProportionName;
        }

        public int getMinerOnNumber() {
            return MinerOnNumber;
        }

        public void setMinerOnNumber(int MinerOnNumber) {
            this.MinerOnNumber = MinerOnNumber;
        }

        public int getMinerOffNumber() {
            return MinerOffNumber;
        }

        public void setMinerOffNumber(int MinerOffNumber) {
            this.MinerOffNumber = MinerOffNumber;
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

        public double getBalance() {
            return Balance;
        }

        public void setBalance(double Balance) {
            this.Balance = Balance;
        }

        public double getTotalSett() {
            return TotalSett;
        }

        public void setTotalSett(double TotalSett) {
            this.TotalSett = TotalSett;
        }

        public List<HashrateChartBean> getHashrateChart() {
            return HashrateChart;
        }

        public void setHashrateChart(List<HashrateChartBean> HashrateChart) {
            this.HashrateChart = HashrateChart;
        }

        /**
         * Each point's unit travels with it, as in the sample value GH, so comparing two points'
         * Hashrate values means something only when their HashrateUnit strings match.
         */
        public static class HashrateChartBean {
            /**
             * CreatedTime : string
             * Hashrate : 0
             * HashrateUnit : GH
             */

            private String CreatedTime;
            /**
             * Hashrate is a double here while CreatedTime stays a string, so no date parsing
             * happens in this class.
             */
            private double Hashrate;
            private String HashrateUnit;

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

            public String getHashrateUnit() {
                return HashrateUnit;
            }

            public void setHashrateUnit(String HashrateUnit) {
                this.HashrateUnit = HashrateUnit;
            }
        }
    }
}
