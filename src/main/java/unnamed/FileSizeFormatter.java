package unnamed;

import java.text.DecimalFormat;

import com.calvevan.app.StringDecoder;

public class FileSizeFormatter {

    /**
     * byte换算后格式化，保留两位小数
     */
    public static String formatMegabytes(long bytes) {
        double kb = bytes * 8d / 1024;// kb
        double mb = kb / 128d;
        return formatDecimal(mb,2);
    }

    /**
     * byte转换成带单位的文件大小描述，保留两位小数
     * @return 文件大小和单位
     */
    public static String[] formatSizeWithUnit(long bytes) {
        double kb = bytes * 8d / 1024;// kb
       String unit = StringDecoder.decode("");
        if (kb < 1024 * 128) {
            unit = StringDecoder.decode("");
            return new String[] { formatDecimal(kb / 128d,2), unit };
        }
        unit = StringDecoder.decode("");
        return new String[] { formatDecimal(kb / (1024 * 16d),2), unit };
    }



    public static String formatDecimal(double value, int precision) {
        try {
            DecimalFormat df = new DecimalFormat(StringDecoder.decode(""));
            df.setMaximumFractionDigits(precision);
            df.setGroupingSize(0);
            return df.format(value);
        } catch (Exception e) {
            return value + "";
        }
    }
}
