package com.xm.ark.debug.check;

import android.content.Context;
import android.os.Build;

import com.calvevan.app.StringDecoder;

import java.lang.reflect.InvocationTargetException;

/**
 * @Deacription 反射检查
 */
final class ReflectionCheck extends DebugCheckItem {

    ReflectionCheck(DebugCheckItem parent) {
        super(parent);
    }

    @Override
    String getReflectionTarget() {
        String debugTag = StringDecoder.decode("");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return debugTag;
    }

    String getDetailText() {
        String decode = StringDecoder.decode("");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return decode;
    }

    @Override
    String getResultMessage() {
        String message = StringDecoder.decode("");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return message;
    }

    @Override
    public void check(Context context) {
        Class<?> cls;
        try {
            cls = Class.forName(StringDecoder.decode(""));
        } catch (ClassNotFoundException e) {
            addError(getResultMessage());
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }
        try {
            String debugInfo = (String) cls.getDeclaredMethod(StringDecoder.decode("")).invoke(cls);
            addItem(getResultMessage(), debugInfo);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e1) {
        }
        addDetail(getDetailText());
        if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
    }
}
