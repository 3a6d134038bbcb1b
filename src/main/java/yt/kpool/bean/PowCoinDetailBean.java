/*
 * Carries one reply describing a proof-of-work coin: Type and Content wrap a DataBean. The
 * DataBean holds the coin's identity (ID, code, names, icon) and network figures (hashrate,
 * difficulty, block size, time and height). It also holds supply and market figures (remaining
 * minable, total and circulating supply, market cap, 24-hour volume and output, price and its
 * 24-hour change), profit estimates, and text fields for a browser link, remark and mining
 * address. Every member only stores or returns a field, with no checks or derived values.
 */
package yt.kpool.bean;

public class PowCoinDetailBean {

    /**
     * Type defaults to 0 and Content and Data to null until set, so getData() must be checked
     * before reading coin fields.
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
        private int ID;
        private String Code;
        private String Name;
        private String FullName;
        private String Icon;
        /**
         * NetworkHashrate is a double with no unit field beside it, so its scale must be agreed by
         * whoever fills and reads it; it reads 0.0 when unset.
         */
        private double NetworkHashrate;
        private String Algorithm;
        /**
         * The supply figures are doubles, which hold whole numbers exactly only up to 2^53
         * (9,007,199,254,740,992); larger counts lose their last digits.
         */
        private double RemainMinable;
        private double TotalSupply;
        private double CirculatingSupply;
        private String ProofType;
        private double MarketCap;
        private double Volume24h;
        /**
         * Output24h and Output24hCoin are separate doubles; neither is computed from the other or
         * from Price here, so they agree only if both are set together.
         */
        private double Output24h;
        private double Output24hCoin;
        private double Price;
        /**
         * ProfitPerHash is the one profit figure kept as text, so unlike EstimatedProfit it cannot
         * be used in arithmetic without parsing.
         */
        private String ProfitPerHash;
        /**
         * Difficulty is a double here, while PoolCoinDetailsBean keeps difficulty as text, so
         * values from the two beans need conversion before comparison.
         */
        private double Difficulty;
        private double BlockSize;
        private double BlockSeconds;
        /**
         * BlockHeight is a double, so a height of 2500000 reads back as 2500000.0 and needs a cast
         * to long to print as a whole number.
         */
        private double BlockHeight;
        /**
         * PriceChange24h defaults to 0.0 when absent, which looks the same as no change in price.
         */
        private double PriceChange24h;
        private double EstimatedProfit;
        /**
         * BrowserUrl, Remark and MiningUrl are plain strings, returned as set with no format
         * checking, and are null when never assigned.
         */
        private String BrowserUrl;
        private String Remark;
        private String MiningUrl;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getFullName() {
            return FullName;
        }

        public void setFullName(String FullName) {
            this.FullName = FullName;
        }

        public String getIcon() {
            return Icon;
        }

        public void setIcon(String Icon) {
            this.Icon = Icon;
        }

        public double getNetworkHashrate() {
            return NetworkHashrate;
        }

        public void setNetworkHashrate(double NetworkHashrate) {
            this.NetworkHashrate = NetworkHashrate;
        }

        public String getAlgorithm() {
            return Algorithm;
        }

        public void setAlgorithm(String Algorithm) {
            this.Algorithm = Algorithm;
        }

        public double getRemainMinable() {
            return RemainMinable;
        }

        public void setRemainMinable(double RemainMinable) {
            this.RemainMinable = RemainMinable;
        }

        public double getTotalSupply() {
            return TotalSupply;
        }

        public void setTotalSupply(double TotalSupply) {
            this.TotalSupply = TotalSupply;
        }

        public double getCirculatingSupply() {
            return CirculatingSupply;
        }

        public void setCirculatingSupply(double CirculatingSupply) {
            this.CirculatingSupply = CirculatingSupply;
        }

        public String getProofType() {
            return ProofType;
        }

        public void setProofType(String ProofType) {
            this.ProofType = ProofType;
        }

        public double getMarketCap() {
            return MarketCap;
        }

        public void setMarketCap(double MarketCap) {
            this.MarketCap = MarketCap;
        }

        public double getVolume24h() {
            return Volume24h;
        }

        public void setVolume24h(double Volume24h) {
            this.Volume24h = Volume24h;
        }

        public double getOutput24h() {
            return Output24h;
        }

        public void setOutput24h(double Output24h) {
            this.Output24h = Output24h;
        }

        public double getOutput24hCoin() {
            return Output24hCoin;
        }

        public void setOutput24hCoin(double Output24hCoin) {
            this.Output24hCoin = Output24hCoin;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }

        public String getProfitPerHash() {
            return ProfitPerHash;
        }

        public void setProfitPerHash(String ProfitPerHash) {
            this.ProfitPerHash = ProfitPerHash;
        }

        public double getDifficulty() {
            return Difficulty;
        }

        public void setDifficulty(double Difficulty) {
            this.Difficulty = Difficulty;
        }

        public double getBlockSize() {
            return BlockSize;
        }

        public void setBlockSize(double BlockSize) {
            this.BlockSize = BlockSize;
        }

        public double getBlockSeconds() {
            return BlockSeconds;
        }

        public void setBlockSeconds(double BlockSeconds) {
            this.BlockSeconds = BlockSeconds;
        }

        public double getBlockHeight() {
            return BlockHeight;
        }

        public void setBlockHeight(double BlockHeight) {
            this.BlockHeight = BlockHeight;
        }

        public double getPriceChange24h() {
            return PriceChange24h;
        }

        public void setPriceChange24h(double PriceChange24h) {
            this.PriceChange24h = PriceChange24h;
        }

        public double getEstimatedProfit() {
            return EstimatedProfit;
        }

        public void setEstimatedProfit(double EstimatedProfit) {
            this.EstimatedProfit = EstimatedProfit;
        }

        public String getBrowserUrl() {
            return BrowserUrl;
        }

        public void setBrowserUrl(String BrowserUrl) {
            this.BrowserUrl = BrowserUrl;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getMiningUrl() {
            return MiningUrl;
        }

        public void setMiningUrl(String MiningUrl) {
            this.MiningUrl = MiningUrl;
        }
    }
}
