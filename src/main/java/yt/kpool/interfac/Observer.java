/*
 * Callbacks through which a subject delivers person, currency and refresh messages.
 */
package yt.kpool.interfac;

//观察者接口
public interface Observer {
    void updatePerson(int type, String name, int id);
    void updateCurrency(int type, String name, int id);
    void fragmentRefresh(int index);
}
