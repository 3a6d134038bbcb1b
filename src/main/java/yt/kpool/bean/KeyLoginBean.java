/*
 * Models the JSON sample in the doc comment: an int Type, a String Content and a Data object
 * holding two nested objects. The first is a LoginModelBean with the user's ids, names, phone, int
 * codes and Token. The second is a ChildAccountBean with one account's totals and counts. Every
 * member is a plain getter and setter, so reading the token means walking getData, then
 * getLoginModel, then getToken, and either of the first two links may be null if never set.
 */
package yt.kpool.bean;

public class KeyLoginBean {


    /**
     * Data : {"LoginModel":{"LoginID":1,"UserID":2,"UserName":"string","Sex":1,"SexName":"string","Phone":"string","LoginName":"string","UserType":1,"InterfaceID":1,"AgentInterfaceID":1,"StaffID":1,"Token":"string"},"ChildAccount":{"ChildAccountId":2,"ChildAccountName":"string","ChildAccountRemark":"string","Hashrate":0,"Hashrate24H":0,"OnNumber":0,"OffNumber":0,"SettAmount":0,"Balance":0}}
     * Type : 0
     * Content : string
     */

    private int Type;
    private String Content;
    /**
     * Stays null until setData runs, so code reading the login data has to check it before going
     * deeper.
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
     * Both nested objects stay null until their setters run, and each getter returns its object as
     * stored.
     */
    public static class DataBean {
        /**
         * LoginModel : {"LoginID":1,"UserID":2,"UserName":"string","Sex":1,"SexName":"string","Phone":"string","LoginName":"string","UserType":1,"InterfaceID":1,"AgentInterfaceID":1,"StaffID":1,"Token":"string"}
         * ChildAccount : {"ChildAccountId":2,"ChildAccountName":"string","ChildAccountRemark":"string","Hashrate":0,"Hashrate24H":0,"OnNumber":0,"OffNumber":0,"SettAmount":0,"Balance":0}
         */

        private LoginModelBean LoginModel;
        /**
         * Inside this scope the type name resolves to the nested DataBean.ChildAccountBean
         * declared below, not to the top-level yt.kpool.bean.ChildAccountBean, because a member
         * class name shadows the package class here.
         */
        private ChildAccountBean ChildAccount;

        public LoginModelBean getLoginModel() {
            return LoginModel;
        }

        public void setLoginModel(LoginModelBean LoginModel) {
            this.LoginModel = LoginModel;
        }

        public ChildAccountBean getChildAccount() {
            return ChildAccount;
        }

        public void setChildAccount(ChildAccountBean ChildAccount) {
            this.ChildAccount = ChildAccount;
        }

        /**
         * Holds user identity fields. The int ids and codes default to 0 and the strings to null
         * until set.
         */
        public static class LoginModelBean {
            /**
             * LoginID : 1
             * UserID : 2
             * UserName : string
             * Sex : 1
             * SexName : string
             * Phone : string
             * LoginName : string
             * UserType : 1
             * InterfaceID : 1
             * AgentInterfaceID : 1
             * StaffID : 1
             * Token : string
             */

            private int LoginID;
            /**
             * LoginID and UserID are separate ids, and nothing here ties one to the other.
             */
            private int UserID;
            private String UserName;
            /**
             * Sex is an int code and SexName a separate string, and nothing here derives one from
             * the other.
             */
            private int Sex;
            private String SexName;
            private String Phone;
            private String LoginName;
            /**
             * UserType, InterfaceID, AgentInterfaceID and StaffID are plain int codes that the
             * bean stores with no check attached.
             */
            private int UserType;
            private int InterfaceID;
            private int AgentInterfaceID;
            private int StaffID;
            /**
             * Token is held as a plain String, and getToken returns it as stored.
             */
            private String Token;

            public int getLoginID() {
                return LoginID;
            }

            public void setLoginID(int LoginID) {
                this.LoginID = LoginID;
            }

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

            public int getSex() {
                return Sex;
            }

            public void setSex(int Sex) {
                this.Sex = Sex;
            }

            public String getSexName() {
                return SexName;
            }

            public void setSexName(String SexName) {
                this.SexName = SexName;
            }

            public String getPhone() {
                return Phone;
            }

            public void setPhone(String Phone) {
                this.Phone = Phone;
            }

            public String getLoginName() {
                return LoginName;
            }

            public void setLoginName(String LoginName) {
                this.LoginName = LoginName;
            }

            public int getUserType() {
                return UserType;
            }

            public void setUserType(int UserType) {
                this.UserType = UserType;
            }

            public int getInterfaceID() {
                return InterfaceID;
            }

            public void setInterfaceID(int InterfaceID) {
                this.InterfaceID = InterfaceID;
            }

            public int getAgentInterfaceID() {
                return AgentInterfaceID;
            }

            public void setAgentInterfaceID(int AgentInterfaceID) {
                this.AgentInterfaceID = AgentInterfaceID;
            }

            public int getStaffID() {
                return StaffID;
            }

            public void setStaffID(int StaffID) {
                this.StaffID = StaffID;
            }

            public String getToken() {
                return Token;
            }

            public void setToken(String Token) {
                this.Token = Token;
            }
        }

        /**
         * Uses the same keys as the rows of the top-level ChildAccountBean, but every numeric
         * field here is int, so the hashrates, SettAmount and Balance hold only whole numbers.
         */
        public static class ChildAccountBean {
            /**
             * ChildAccountId : 2
             * ChildAccountName : string
             * ChildAccountRemark : string
             * Hashrate : 0
             * Hashrate24H : 0
             * OnNumber : 0
             * OffNumber : 0
             * SettAmount : 0
             * Balance : 0
             */

            private int ChildAccountId;
            private String ChildAccountName;
            private String ChildAccountRemark;
            /**
             * Hashrate and Hashrate24H are independent ints, and neither is computed from the
             * other.
             */
            private int Hashrate;
            private int Hashrate24H;
            /**
             * OnNumber and OffNumber are stored apart, with no total field kept in step.
             */
            private int OnNumber;
            private int OffNumber;
            /**
             * SettAmount and Balance are separate ints, with no link kept between them here.
             */
            private int SettAmount;
            private int Balance;

            public int getChildAccountId() {
                return ChildAccountId;
            }

            public void setChildAccountId(int ChildAccountId) {
                this.ChildAccountId = ChildAccountId;
            }

            public String getChildAccountName() {
                return ChildAccountName;
            }

            public void setChildAccountName(String ChildAccountName) {
                this.ChildAccountName = ChildAccountName;
            }

            public String getChildAccountRemark() {
                return ChildAccountRemark;
            }

            public void setChildAccountRemark(String ChildAccountRemark) {
                this.ChildAccountRemark = ChildAccountRemark;
            }

            public int getHashrate() {
                return Hashrate;
            }

            public void setHashrate(int Hashrate) {
                this.Hashrate = Hashrate;
            }

            public int getHashrate24H() {
                return Hashrate24H;
            }

            public void setHashrate24H(int Hashrate24H) {
                this.Hashrate24H = Hashrate24H;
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

            public int getSettAmount() {
                return SettAmount;
            }

            public void setSettAmount(int SettAmount) {
                this.SettAmount = SettAmount;
            }

            public int getBalance() {
                return Balance;
            }

            public void setBalance(int Balance) {
                this.Balance = Balance;
            }
        }
    }
}
