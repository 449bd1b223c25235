package com.zx.a.device;

import com.calvevan.app.StringDecoder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContentType {
    public static final Pattern TYPE_PATTERN = Pattern.compile(StringDecoder.decode(""));

    public static final Pattern PARAM_PATTERN = Pattern.compile(StringDecoder.decode(""));

    public final String rawString;

    public final String charset;

    public ContentType(String rawString, String type, String subtype, String charset) {
        this.rawString = rawString;
        this.charset = charset;
    }


    public static ContentType parse(String input) {
        Matcher type = TYPE_PATTERN.matcher(input);
        if (!type.lookingAt()) {
            throw new IllegalArgumentException(StringDecoder.decode("") + input + "\"");
        }
        String mainType = type.group(1).toLowerCase(Locale.US);
        String subtype = type.group(2).toLowerCase(Locale.US);

        String charset = null;
        Matcher parameter = PARAM_PATTERN.matcher(input);
        for (int s = type.end(); s < input.length(); s = parameter.end()) {
            parameter.region(s, input.length());
            if (!parameter.lookingAt()) {
                throw new IllegalArgumentException(
                        Strings.builder(StringDecoder.decode(""))
                                .append(input.substring(s))
                                .append(StringDecoder.decode(""))
                                .append(input).append('"').toString());
            }

            String name = parameter.group(1);
            if (name == null || !name.equalsIgnoreCase(StringDecoder.decode(""))) continue;
            String value = parameter.group(2);
            if (value != null) {
                if (value.startsWith(StringDecoder.decode("")) && value.endsWith(StringDecoder.decode("")) &&
                        value.length() > 2) {
                    value = value.substring(1, value.length() - 1);
                }
            } else {
                value = parameter.group(3);
            }

            if (charset != null && !value.equalsIgnoreCase(charset)) {
                throw new IllegalArgumentException(StringDecoder.decode("") + charset +
                        StringDecoder.decode("") + value +
                        StringDecoder.decode("") + input + "\"");
            }
            charset = value;
        }

        return new ContentType(input, mainType, subtype, charset);
    }


    public static ContentType tryParse(String s) {
        try {
            return parse(s);
        } catch (IllegalArgumentException ignored) {
            return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ContentType && ((ContentType) other).rawString.equals(rawString);
    }

    @Override
    public int hashCode() {
        return rawString.hashCode();
    }


    @Override
    public String toString() {
        return rawString;
    }


    public Charset getCharset() {
        Charset result = StandardCharsets.UTF_8;
        try {
            if (charset != null) result = Charset.forName(charset);
        } catch (IllegalArgumentException ignored) {
        }
        return result;
    }

}
