/*
 * Holds a sub-account's miner groups, each with an ID, name, hashrate and three int counters, in
 * the shared Type, Content and Data shape; no logic.
 */
package yt.kpool.bean;

import java.util.List;

/**
 * Miner groups of a sub-account. Hashrate is a number as text.
 */
public class MinerGroupBean {

    private int Type;
    private String Content;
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
     * One group.
     */
    public static class DataBean {

        private int ID;
        private String Name;
        /**
         * A String here, unlike MinerCharBean's double, and it has no unit field; it must be
         * parsed before any arithmetic, and Double.parseDouble throws NumberFormatException on
         * text that is not a number.
         */
        private String Hashrate;
        /**
         * Plain int counters; there is no total field.
         */
        private int OnNumber;
        private int OffNumber;
        private int LoseNumber;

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

        public String getHashrate() {
            return Hashrate;
        }

        public void setHashrate(String Hashrate) {
            this.Hashrate = Hashrate;
        }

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
    }
}
