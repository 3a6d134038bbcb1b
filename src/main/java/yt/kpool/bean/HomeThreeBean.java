package yt.kpool.bean;

/**
 * One entry of a pick list on the home page; not read from JSON.
 */
public class HomeThreeBean {

    private String Name;
    private String Title;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }
}
