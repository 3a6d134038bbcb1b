/*
 * Carries one reply of rebate modes: a Type and Content status pair and a list of DataBean modes,
 * each holding a nested list of ProportionsDetailsBean rows, one per coin. The data is two lists
 * deep, so a reader walks Data and then each mode's ProportionsDetails; either list may be null
 * until set.
 */
package yt.kpool.bean;

import java.util.List;

/**
 * The agent's rebate modes, each with its invite Code and per-coin ratios.
 */
public class RecommendCustomersBean {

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
     * One mode.
     */
    public static class DataBean {

        /**
         * ProportionID is an int kept apart from the text ProportionName; nothing here ties the
         * two together or rejects duplicates.
         */
        private int ProportionID;
        private String ProportionName;
        private String CreatedTime;
        /**
         * This Code belongs to the mode and is separate from the Code field of each
         * ProportionsDetailsBean, which names a coin.
         */
        private String Code;
        /**
         * Null until set, and kept by reference like the other lists.
         */
        private List<ProportionsDetailsBean> ProportionsDetails;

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

        public String getCreatedTime() {
            return CreatedTime;
        }

        public void setCreatedTime(String CreatedTime) {
            this.CreatedTime = CreatedTime;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public List<ProportionsDetailsBean> getProportionsDetails() {
            return ProportionsDetails;
        }

        public void setProportionsDetails(List<ProportionsDetailsBean> ProportionsDetails) {
            this.ProportionsDetails = ProportionsDetails;
        }

        /**
         * Ratios of one coin.
         */
        public static class ProportionsDetailsBean {

            private String Code;
            /**
             * Two separate doubles with no rule here linking them; neither is range-checked, so a
             * value outside 0 to 1 passes through unchanged.
             */
            private double AmountRatio;
            private double AmountAddRatio;

            public String getCode() {
                return Code;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public double getAmountRatio() {
                return AmountRatio;
            }

            public void setAmountRatio(double AmountRatio) {
                this.AmountRatio = AmountRatio;
            }

            public double getAmountAddRatio() {
                return AmountAddRatio;
            }

            public void setAmountAddRatio(double AmountAddRatio) {
                this.AmountAddRatio = AmountAddRatio;
            }
        }
    }
}
