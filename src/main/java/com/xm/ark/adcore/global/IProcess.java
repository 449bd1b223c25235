package com.xm.ark.adcore.global;

import com.calvevan.app.StringDecoder;

import java.util.HashSet;
import java.util.Set;

public interface IProcess {
    Set<String> lookupKeys = new HashSet<String>() {{
        add(StringDecoder.decode(""));
        add(StringDecoder.decode(""));
        add(StringDecoder.decode(""));
    }};
}
