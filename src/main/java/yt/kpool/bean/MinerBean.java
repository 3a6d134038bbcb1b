/*
 * Models the JSON sample in the doc comment: an int Type, a String Content and one DataBean of
 * miner counts with a MinerList of per-miner rows. In each row, Hashrate, Hashrate24H and
 * LastShare are strings and Reject is a float, so any arithmetic on the hashrates needs parsing
 * first. All members are plain accessors with no logic.
 */
package yt.kpool.bean;

import java.util.List;

public class MinerBean {

    /**
     * Data : {"OnNumber":1,"OffNumber":1,"LoseNumber":1,"RowsNumber":1,"MinerList":[{"Name":"string","Hashrate":"string","Hashrate24H":"string","Reject":0,"LastShare":"string"}]}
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
     * Four counts sit beside the list, and nothing here keeps RowsNumber equal to the size of
     * MinerList or to the sum of the other counts.
     */
    public static class DataBean {
        /**
         * OnNumber : 1
         * OffNumber : 1
         * LoseNumber : 1
         * RowsNumber : 1
         * MinerList : [{"Name":"string","Hashrate":"string","Hashrate24H":"string","Reject":0,"LastShare":"string"}]
         */

        private int OnNumber;
        private int OffNumber;
        private int LoseNumber;
        private int RowsNumber;
        /**
         * Returned as stored, or null if never set, and not copied, so edits made through
         * getMinerList change this bean.
         */
        private List<MinerListBean> MinerList;

        public int getOnNumber() {
            return OnNumber;
        }

        public void setOnNumber(int OnNumber) {
            this.OnNumber = OnNumber;
        }

        public int getOffNumber() {
            return OffNumber;
        }

        public void setOffNumber(int OffNumber) {
            this.OffNumber = OffNumber;
        }

        public int getLoseNumber() {
            return LoseNumber;
        }

        public void setLoseNumber(int LoseNumber) {
            this.LoseNumber = LoseNumber;
        }

        public int getRowsNumber() {
            return RowsNumber;
        }

        public void setRowsNumber(int RowsNumber) {
            this.RowsNumber = RowsNumber;
        }

        public List<MinerListBean> getMinerList() {
            return MinerList;
        }

        public void setMinerList(List<MinerListBean> MinerList) {
            this.MinerList = MinerList;
        }

        /**
         * One miner row. Reject is its only numeric field, and the hashrate fields keep whatever
         * text they were given, unparsed.
         */
        public static class MinerListBean {
            /**
             * Name : string
             * Hashrate : "string"
             * Hashrate24H : "string"
             * Reject : 0
             * LastShare : "string"
             */

            private String Name;
            private String Hashrate;
            private String Hashrate24H;
            /**
             * Reject is a float, so a fractional value such as 0.5 is kept as is.
             */
            private float Reject;
            /**
             * LastShare is text too, so no time parsing happens here.
             */
            private String LastShare;

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getHashrate() {
                return Hashrate;
            }

            public void setHashrate(String Hashrate) {
                this.Hashrate = Hashrate;
            }

            public String getHashrate24H() {
                return Hashrate24H;
            }

            public void setHashrate24H(String Hashrate24H) {
                this.Hashrate24H = Hashrate24H;
            }

            public float getReject() {
                return Reject;
            }

            public void setReject(float Reject) {
                this.Reject = Reject;
            }

            public String getLastShare() {
                return LastShare;
            }

            public void setLastShare(String LastShare) {
                this.LastShare = LastShare;
            }
        }
    }
}
