/*
 * Holds the login answer: the shared Type and Content plus one DataBean with the user's numeric
 * ID, name, a numeric user type and the Token string; no logic.
 */
package yt.kpool.bean;

/**
 * Answer to login: the user and the session Token.
 */
public class LoginBean {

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
     * The logged-in user.
     */
    public static class DataBean {

        private int UserID;
        private String UserName;
        /**
         * An int whose values this class gives no meaning.
         */
        private int UserType;
        /**
         * A plain String with no handling here; whoever keeps it decides how it is stored.
         */
        private String Token;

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

        public int getUserType() {
            return UserType;
        }

        public void setUserType(int UserType) {
            this.UserType = UserType;
        }

        public String getToken() {
            return Token;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }
    }
}
