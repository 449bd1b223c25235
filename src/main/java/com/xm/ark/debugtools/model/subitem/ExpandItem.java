package com.xm.ark.debugtools.model.subitem;

public abstract class ExpandItem {

    /**
     * ChangeItemAdapter reads this to find the initial choice and draws the selected item in red.
     */
    public boolean isSelect;

    public abstract String showTitle();

    public abstract Object data();
}
