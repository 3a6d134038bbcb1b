/*
 * Holds only a status pair, Type and Content, stored and returned as given; Type is 0 and Content
 * null until set.
 */
package yt.kpool.bean;

/**
 * Answer to saving a rebate wallet address.
 */
public class SetWalletAddress {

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
