package com.calvevan.major.module.appQuit;

/** A page class and the title its time on screen is reported under. */
public class AppClassInfo {
    /**
     * Both fields are final: an entry never changes after it is built.
     */
    private final Class<?> className;
    private final String title;

    public AppClassInfo(Class<?> className, String title) {
        this.className = className;
        this.title = title;
    }

    public Class<?> getClassName() {
        return className;
    }

    public String getTitle() {
        return title;
    }
}
