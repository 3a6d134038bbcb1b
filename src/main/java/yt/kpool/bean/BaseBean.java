package yt.kpool.bean;

/**
 * Answer with no payload, or with a plain text Data (for example a payout address).
 */
public class BaseBean {

    private int Type;
    private String Content;
    private String Data;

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

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }
}
