/*
 * Models the JSON sample in the doc comment: an int Type, a String Content and a single DataBean
 * of on and off flags plus a start time and an end time, each split into hour and minute fields.
 * All members are plain accessors with no logic.
 */
package yt.kpool.bean;

public class GetWarnsBean {

    /**
     * Type : 0
     * Content : string
     * Data : {"Enable":true,"NoDisturbing":true,"StartHour":1,"StartMinute":1,"EndHour":1,"EndMinute":1}
     */

    private int Type;
    private String Content;
    /**
     * Stays null until setData runs, and getData returns it as stored.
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
     * Booleans default to false and ints to 0, so a bean that was never filled reads Enable and
     * NoDisturbing as false, with both times at 0 hours 0 minutes.
     */
    public static class DataBean {
        /**
         * UserID : 1
         * Enable : true
         * NoDisturbing : true
         * StartHour : 1
         * StartMinute : 1
         * EndHour : 1
         * EndMinute : 1
         */
        private boolean Enable;
        private int UserID;
        private boolean NoDisturbing;
        /**
         * The setters store any int with no range check, so hours outside 0 to 23 or minutes
         * outside 0 to 59 pass through unchanged.
         */
        private int StartHour;
        private int StartMinute;
        private int EndHour;
        private int EndMinute;


        public void setEnable(boolean enable) {
            Enable = enable;
        }

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int UserID) {
            this.UserID = UserID;
        }

        public boolean isEnable() {
            return Enable;
        }

        public boolean isNoDisturbing() {
            return NoDisturbing;
        }

        public void setNoDisturbing(boolean NoDisturbing) {
            this.NoDisturbing = NoDisturbing;
        }

        public int getStartHour() {
            return StartHour;
        }

        public void setStartHour(int StartHour) {
            this.StartHour = StartHour;
        }

        public int getStartMinute() {
            return StartMinute;
        }

        public void setStartMinute(int StartMinute) {
            this.StartMinute = StartMinute;
        }

        public int getEndHour() {
            return EndHour;
        }

        public void setEndHour(int EndHour) {
            this.EndHour = EndHour;
        }

        public int getEndMinute() {
            return EndMinute;
        }

        public void setEndMinute(int EndMinute) {
            this.EndMinute = EndMinute;
        }
    }
}
