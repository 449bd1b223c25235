package com.xm.ark.debug.check;

import android.content.Context;

final class EmptyCheck extends DebugCheckItem {

    EmptyCheck(DebugCheckItem parent) {
        super(parent);
    }

    @Override
    public void check(Context context) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    String getResultMessage() {
        for (int i = 0; i < 10; ++i) {
        }
        return null;
    }
}
