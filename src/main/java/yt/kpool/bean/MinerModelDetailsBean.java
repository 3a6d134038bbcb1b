/*
 * Models the JSON sample in the doc comment: an int Type, a String Content and a Data object
 * describing one miner model. That object holds text fields for maker, release time, algorithm,
 * image and hashrate unit, double fields for hashrate, power and Exchange, and a CoinList of
 * per-coin rows. Each coin row carries its own HashrateUnit next to its Hashrate, along with
 * double Income, CurrencyPrice, Power and Throughput, so each value is read against the unit in
 * its own row. Every member is a plain getter and setter with no derived values.
 */
package yt.kpool.bean;

import java.util.List;

public class MinerModelDetailsBean {

    /**
     * Data : {"Manufacturer":"string","ReleaseTime":"string","HashrateUnit":"string","Hashrate":0,"Power":0,"Algorithm":"string","Image":"string","Exchange":0,"CoinList":[{"CurrencyID":1,"ID":0,"Income":0,"Icon":"string","Name":"string","Currency":"string","HashrateUnit":"string","Hashrate":0,"CurrencyPrice":0,"Power":0,"Throughput":0}]}
     * Type : 0
     * Content : string
     */

    private DataBean Data;
    /**
     * Type defaults to 0 and Content to null until set, and Data stays null until setData runs.
     */
    private int Type;
    private String Content;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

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

    /**
     * ReleaseTime is kept as a string, so no date parsing happens here, and Hashrate is read with
     * the HashrateUnit string beside it.
     */
    public static class DataBean {
        /**
         * Manufacturer : string
         * ReleaseTime : string
         * HashrateUnit : string
         * Hashrate : 0
         * Power : 0
         * Algorithm : string
         * Image : string
         * Exchange : 0
         * CoinList : [{"CurrencyID":1,"ID":0,"Income":0,"Icon":"string","Name":"string","Currency":"string","HashrateUnit":"string","Hashrate":0,"CurrencyPrice":0,"Power":0,"Throughput":0}]
         */

        private String Manufacturer;
        private String ReleaseTime;
        private String HashrateUnit;
        /**
         * Hashrate holds only the number, and the unit lives in HashrateUnit, so the two must be
         * read together.
         */
        private double Hashrate;
        private double Power;
        private String Algorithm;
        /**
         * Image is stored as a plain string, and this class neither loads nor checks it.
         */
        private String Image;
        /**
         * Exchange is a double stored as given, and nothing in this class multiplies it into the
         * coin rows.
         */
        private double Exchange;
        /**
         * Returned as stored, or null if never set, with the list order kept as given.
         */
        private List<CoinListBean> CoinList;

        public String getManufacturer() {
            return Manufacturer;
        }

        public void setManufacturer(String Manufacturer) {
            this.Manufacturer = Manufacturer;
        }

        public String getReleaseTime() {
            return ReleaseTime;
        }

        public void setReleaseTime(String ReleaseTime) {
            this.ReleaseTime = ReleaseTime;
        }

        public String getHashrateUnit() {
            return HashrateUnit;
        }

        public void setHashrateUnit(String HashrateUnit) {
            this.HashrateUnit = HashrateUnit;
        }

        public double getHashrate() {
            return Hashrate;
        }

        public void setHashrate(double Hashrate) {
            this.Hashrate = Hashrate;
        }

        public double getPower() {
            return Power;
        }

        public void setPower(double Power) {
            this.Power = Power;
        }

        public String getAlgorithm() {
            return Algorithm;
        }

        public void setAlgorithm(String Algorithm) {
            this.Algorithm = Algorithm;
        }

        public String getImage() {
            return Image;
        }

        public void setImage(String Image) {
            this.Image = Image;
        }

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
         * CurrencyID and ID are separate ints, and the sample gives them different values, so
         * neither stands in for the other.
         */
        public static class CoinListBean {
            /**
             * CurrencyID : 1
             * ID : 0
             * Income : 0
             * Icon : string
             * Name : string
             * Currency : string
             * HashrateUnit : string
             * Hashrate : 0
             * CurrencyPrice : 0
             * Power : 0
             * Throughput : 0
             */

            private int CurrencyID;
            private int ID;
            /**
             * Income is stored, not computed, and this class never derives it from Hashrate,
             * CurrencyPrice or Power.
             */
            private double Income;
            /**
             * Icon, Name and Currency are separate strings, with no link kept between them.
             */
            private String Icon;
            private String Name;
            private String Currency;
            /**
             * Each row has its own HashrateUnit, which may differ from the model's HashrateUnit in
             * DataBean, since nothing here keeps them in sync.
             */
            private String HashrateUnit;
            private double Hashrate;
            /**
             * CurrencyPrice, Power and Throughput are plain doubles that default to 0 when never
             * set.
             */
            private double CurrencyPrice;
            private double Power;
            private double Throughput;

            public int getCurrencyID() {
                return CurrencyID;
            }

            public void setCurrencyID(int CurrencyID) {
                this.CurrencyID = CurrencyID;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public double getIncome() {
                return Income;
            }

            public void setIncome(double Income) {
                this.Income = Income;
            }

            public String getIcon() {
                return Icon;
            }

            public void setIcon(String Icon) {
                this.Icon = Icon;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getCurrency() {
                return Currency;
            }

            public void setCurrency(String Currency) {
                this.Currency = Currency;
            }

            public String getHashrateUnit() {
                return HashrateUnit;
            }

            public void setHashrateUnit(String HashrateUnit) {
                this.HashrateUnit = HashrateUnit;
            }

            public double getHashrate() {
                return Hashrate;
            }

            public void setHashrate(double Hashrate) {
                this.Hashrate = Hashrate;
            }

            public double getCurrencyPrice() {
                return CurrencyPrice;
            }

            public void setCurrencyPrice(double CurrencyPrice) {
                this.CurrencyPrice = CurrencyPrice;
            }

            public double getPower() {
                return Power;
            }

            public void setPower(double Power) {
                this.Power = Power;
            }

            public double getThroughput() {
                return Throughput;
            }

            public void setThroughput(double Throughput) {
                this.Throughput = Throughput;
            }
        }


    }
}
