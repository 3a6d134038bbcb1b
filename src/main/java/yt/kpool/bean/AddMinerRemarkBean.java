/*
 * Holds the answer for the connect-a-miner help screen: Type and Content beside one DataBean, the
 * same envelope shape the other answer beans use. DataBean carries an ordered list of paragraphs,
 * a list of setting rows and one closing text. There are only fields with getters and setters, no
 * logic.
 */
package yt.kpool.bean;

import java.util.List;

/**
 * How to connect a miner: texts and settings.
 */
public class AddMinerRemarkBean {

    /**
     * Type and Content have the same names in every answer bean here; this class gives them no
     * meaning of its own.
     */
    private int Type;
    private String Content;
    /**
     * One object, not a list as in ApiKeyBean.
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
     * The help page.
     */
    public static class DataBean {

        /**
         * Paragraphs, kept in list order.
         */
        private List<TextListBean> TextList;
        /**
         * Setting rows, kept in list order and separate from the paragraphs.
         */
        private List<MinerSetupBean> MinerSetup;
        /**
         * A single text held apart from both lists.
         */
        private String BottomText;

        public List<TextListBean> getTextList() {
            return TextList;
        }

        public void setTextList(List<TextListBean> TextList) {
            this.TextList = TextList;
        }

        public List<MinerSetupBean> getMinerSetup() {
            return MinerSetup;
        }

        public void setMinerSetup(List<MinerSetupBean> MinerSetup) {
            this.MinerSetup = MinerSetup;
        }

        public String getBottomText() {
            return BottomText;
        }

        public void setBottomText(String BottomText) {
            this.BottomText = BottomText;
        }

        /**
         * One paragraph.
         */
        public static class TextListBean {

            private String Title;
            private String Content;

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }
        }

        /**
         * One setting; IsCopy marks a value the user may copy.
         */
        public static class MinerSetupBean {

            private String Title;
            private String Content;
            /**
             * A primitive boolean, so it reads false unless set.
             */
            private boolean IsCopy;

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }

            /**
             * The getter adds the is prefix to the field name IsCopy, hence isIsCopy.
             */
            public boolean isIsCopy() {
                return IsCopy;
            }

            public void setIsCopy(boolean IsCopy) {
                this.IsCopy = IsCopy;
            }
        }
    }
}
