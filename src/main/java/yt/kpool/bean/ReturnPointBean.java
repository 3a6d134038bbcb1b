/*
 * Carries one reply of rebate accruals: a Type and Content status pair and a DataBean holding
 * TotalAmount, Balance and a list of ProportionRunningsBean rows. Everything is stored as given
 * with no checks.
 */
package yt.kpool.bean;

import java.util.List;

/**
 * The agent's rebate accruals in a date range, with totals.
 */
public class ReturnPointBean {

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

    /**
     * Totals and rows.
     */
    public static class DataBean {

        /**
         * Both totals are taken as delivered; nothing here recomputes TotalAmount from the rows,
         * so it can differ from the sum of the Amount values in ProportionRunnings.
         */
        private double TotalAmount;
        private double Balance;
        /**
         * Null until set; an empty list still leaves the two totals readable.
         */
        private List<ProportionRunningsBean> ProportionRunnings;

        public double getTotalAmount() {
            return TotalAmount;
        }

        public void setTotalAmount(double TotalAmount) {
            this.TotalAmount = TotalAmount;
        }

        public double getBalance() {
            return Balance;
        }

        public void setBalance(double Balance) {
            this.Balance = Balance;
        }

        public List<ProportionRunningsBean> getProportionRunnings() {
            return ProportionRunnings;
        }

        public void setProportionRunnings(List<ProportionRunningsBean> ProportionRunnings) {
            this.ProportionRunnings = ProportionRunnings;
        }

        /**
         * One accrual.
         */
        public static class ProportionRunningsBean {

            private double Amount;
            /**
             * Time is kept as text, so any date filtering or sorting needs parsing first.
             */
            private String CreatedTime;

            public double getAmount() {
                return Amount;
            }

            public void setAmount(double Amount) {
                this.Amount = Amount;
            }

            public String getCreatedTime() {
                return CreatedTime;
            }

            public void setCreatedTime(String CreatedTime) {
                this.CreatedTime = CreatedTime;
            }
        }
    }
}
