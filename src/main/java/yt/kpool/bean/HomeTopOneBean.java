/*
 * Holds a list of coins, each with a code, name and icon as strings, in the shared Type, Content
 * and Data shape; no logic.
 */
package yt.kpool.bean;

import java.util.List;

/**
 * Coins offered as a filter of the miner models.
 */
public class HomeTopOneBean {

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
     * One coin.
     */
    public static class DataBean {

        /**
         * Code is text and is this bean's only key; unlike CurrencyList, there is no numeric id.
         */
        private String Code;
        private String Name;
        private String Icon;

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

        public String getIcon() {
            return Icon;
        }

        public void setIcon(String Icon) {
            this.Icon = Icon;
        }
    }
}
