/*
 * Holds a hashrate series as a list of points, each with a time as text, a double hashrate and its
 * unit; no logic.
 */
package yt.kpool.bean;

import java.util.List;

/**
 * Hashrate series of a miner or of a whole sub-account.
 */
public class MinerCharBean {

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
     * One point.
     */
    public static class DataBean {

        /**
         * Each point carries its own unit, so points of one series are scaled to a common unit
         * before being drawn on one axis.
         */
        private String HashrateUnit;
        /**
         * Text; the list keeps the order given and nothing here sorts it by time.
         */
        private String CreatedTime;
        private double Hashrate;

        public String getHashrateUnit() {
            return HashrateUnit;
        }

        public void setHashrateUnit(String HashrateUnit) {
            this.HashrateUnit = HashrateUnit;
        }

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
    }
}
