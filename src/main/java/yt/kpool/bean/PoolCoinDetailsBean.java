/*
 * Carries one coin-detail reply for the pool: an int Type and String Content wrap a DataBean
 * describing a coin. The DataBean holds its icon, name and code, hashrates, throughput,
 * difficulty, price, algorithm, fee and payout terms, and mining address. Every member only stores
 * or returns a field, so values reach callers exactly as set. Many figures are held as strings
 * rather than numbers, which keeps their formatting but leaves any parsing or comparison to the
 * caller.
 */
package yt.kpool.bean;

public class PoolCoinDetailsBean {

    /**
     * Type defaults to 0 and Content and Data to null, so getData() must be checked before reading
     * coin fields.
     */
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
        private String Icon;
        /**
         * Exchange is a float, so it keeps only about seven significant decimal digits, and a
         * value such as 6.8123456 may read back slightly altered.
         */
        private float Exchange;
        private String Name;
        private String Code;
        /**
         * Both hashrates are text, so they cannot be summed or compared numerically without
         * parsing first.
         */
        private String NetworkHashrate;
        private String PoolHashrate;
        /**
         * Throughput is a bare number whose unit is kept apart in ThroughputUnit, so display code
         * has to pair the two because the number alone carries no scale.
         */
        private double Throughput;
        private String ThroughputUnit;
        /**
         * The difficulty values and NextDifficultyTime are strings, so the time is returned as
         * set, with no date parsing or time-zone handling here.
         */
        private String NetworkDifficulty;
        private String NextDifficulty;
        private String NextDifficultyTime;
        /**
         * Price and PriceTrend are doubles defaulting to 0.0, so a reply that omits them looks the
         * same as a real zero price or no change.
         */
        private double Price;
        private double PriceTrend;
        private String Algorithm;
        /**
         * CostRate, StartPayAmount and PayTime are strings, so a rate or minimum amount must be
         * parsed before it is used in any payout calculation.
         */
        private String CostRate;
        private String StartPayAmount;
        private String PayTime;
        private String MiningUrl;

        public float getExchange() {
            return Exchange;
        }

        public void setExchange(float exchange) {
            Exchange = exchange;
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

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public String getNetworkHashrate() {
            return NetworkHashrate;
        }

        public void setNetworkHashrate(String NetworkHashrate) {
            this.NetworkHashrate = NetworkHashrate;
        }

        public String getPoolHashrate() {
            return PoolHashrate;
        }

        public void setPoolHashrate(String PoolHashrate) {
            this.PoolHashrate = PoolHashrate;
        }

        public double getThroughput() {
            return Throughput;
        }

        public void setThroughput(double Throughput) {
            this.Throughput = Throughput;
        }

        public String getThroughputUnit() {
            return ThroughputUnit;
        }

        public void setThroughputUnit(String ThroughputUnit) {
            this.ThroughputUnit = ThroughputUnit;
        }

        public String getNetworkDifficulty() {
            return NetworkDifficulty;
        }

        public void setNetworkDifficulty(String NetworkDifficulty) {
            this.NetworkDifficulty = NetworkDifficulty;
        }

        public String getNextDifficulty() {
            return NextDifficulty;
        }

        public void setNextDifficulty(String NextDifficulty) {
            this.NextDifficulty = NextDifficulty;
        }

        public String getNextDifficultyTime() {
            return NextDifficultyTime;
        }

        public void setNextDifficultyTime(String NextDifficultyTime) {
            this.NextDifficultyTime = NextDifficultyTime;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }

        public double getPriceTrend() {
            return PriceTrend;
        }

        public void setPriceTrend(double PriceTrend) {
            this.PriceTrend = PriceTrend;
        }

        public String getAlgorithm() {
            return Algorithm;
        }

        public void setAlgorithm(String Algorithm) {
            this.Algorithm = Algorithm;
        }

        public String getCostRate() {
            return CostRate;
        }

        public void setCostRate(String CostRate) {
            this.CostRate = CostRate;
        }

        public String getStartPayAmount() {
            return StartPayAmount;
        }

        public void setStartPayAmount(String StartPayAmount) {
            this.StartPayAmount = StartPayAmount;
        }

        public String getPayTime() {
            return PayTime;
        }

        public void setPayTime(String PayTime) {
            this.PayTime = PayTime;
        }

        public String getMiningUrl() {
            return MiningUrl;
        }

        public void setMiningUrl(String MiningUrl) {
            this.MiningUrl = MiningUrl;
        }
    }
}
