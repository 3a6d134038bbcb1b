/*
 * Holds only a status pair, Type and Content, as plain values with no checks; they are 0 and null
 * until set.
 */
package yt.kpool.bean;

/**
 * Answer to saving the offline-alert settings.
 */
public class SetPoliceBean {

    private int Type;
    private String Content;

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
}
