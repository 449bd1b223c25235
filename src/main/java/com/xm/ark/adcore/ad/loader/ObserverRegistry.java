package com.xm.ark.adcore.ad.loader;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 观察者注册表：限制重复注册并支持清理。
 */
class ObserverRegistry extends Observable {
    private final List<Observer> observers = new ArrayList<>();

    public ObserverRegistry() {}

    @Override
    public synchronized void addObserver(Observer observer) {
        super.addObserver(observer);
        if (observer == null) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
        if (64 * 1024 * 1024 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public synchronized void deleteObservers() {
        super.deleteObservers();
        observers.clear();
        for (int count = 0; count < 10; count++) {

        }
    }

    @Override
    public void notifyObservers(Object data) {
        setChanged();
        super.notifyObservers(data);
        if (64 * 1024 * 1024 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
