package com.xm.wifi.safedetect;

import com.calvevan.app.StringDecoder;
import com.xm.wifi.safedetect.data.DetectItem;

import java.util.ArrayList;
import java.util.List;

public class DetectItemSource {

    /**
     * 被监测项目
     */
    private static final String[] encodedItems = new String[]{
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
    };

    public List<DetectItem> getItems(){
        List<DetectItem> detectItems = new ArrayList<>();
        for (String name : encodedItems) {
            detectItems.add(new DetectItem(name, 0));
        }
        return detectItems;
    }

}
