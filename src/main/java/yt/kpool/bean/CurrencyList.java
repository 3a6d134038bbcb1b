/*
 * Holds the pool's currency list, each currency with a numeric id, a code and an icon string, in
 * the shared Type, Content and Data shape; no logic.
 */
package yt.kpool.bean;

import java.util.List;

/**
 * The pool's currencies. Note the key Id, spelled unlike the ID of the other answers.
 */
public class CurrencyList {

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
     * One currency.
     */
    public static class DataBean {

        /**
         * The getter is getId, not getID as in the other beans, so code copied from them must use
         * this name.
         */
        private int Id;
        private String Code;
        /**
         * Icon is a string; nothing here loads or checks it.
         */
        private String Icon;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public String getIcon() {
            return Icon;
        }

        public void setIcon(String Icon) {
            this.Icon = Icon;
        }
    }
}
