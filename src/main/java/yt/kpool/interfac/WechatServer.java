/*
 * Holds a list of observers and one current message made of messageType, type, name and id.
 * setInfomation overwrites the message and immediately pushes it to every registered observer.
 * messageType 0 calls updatePerson, 1 calls updateCurrency, and 2 calls fragmentRefresh with type
 * alone; any other value reaches no one.
 */
package yt.kpool.interfac;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class WechatServer implements Observerable{
    private List<Observer> list;
    private int type;
    private String name;
    private int id;
    private int messageType;//0为人员 1为币种
    public WechatServer() {
        list = new ArrayList<Observer>();
    }

    public void registerObserver(Observer o) {
        // Nulls are ignored. Duplicates are not checked, so an observer registered twice receives
        // each message twice.
        if(o != null){
            list.add(o);
            Log.i("-->","添加fragment:"+o);
        }
    }

    public void removeObserver(Observer o) {
        // Removes only the first matching entry.
        if(!list.isEmpty()){
            list.remove(o);
        }
    }
    // 遍历
    public void notifyObserver() {
        // Each observer gets at most one callback, because messageType holds a single value during
        // the loop.
        for (int i = 0; i < list.size(); i++) {
            Observer observer = list.get(i);
            if (messageType == 0)
                observer.updatePerson(type, name,id);
            if (messageType==1)
                observer.updateCurrency(type, name,id);
            if (messageType==2)
                observer.fragmentRefresh(type);
        }
    }
    /**
     * The fields persist after the call, so a later direct notifyObserver resends the last
     * message.
     */
    public void setInfomation(int messageType,int type,String name,int id) {
        this.messageType = messageType;
        this.type = type;
        this.name = name;
        this.id = id;
        this.notifyObserver();
    }
}
