/*
 * Subject side of the pattern: add, drop and notify observers.
 */
package yt.kpool.interfac;

//被观察者接口
public interface Observerable {
    void registerObserver(Observer o);
    void removeObserver(Observer o);
    void notifyObserver();
}
