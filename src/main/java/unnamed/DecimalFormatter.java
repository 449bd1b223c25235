package unnamed;

import com.calvevan.app.StringDecoder;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class DecimalFormatter {

    /**
     * 保留double型的前几位小数
     * @param d             原数字
     * @return              处理后的String
     */
    public static String formatDecimal(double d, int place) {
        try {
            DecimalFormat df = new DecimalFormat(StringDecoder.decode(""));
            //设置保留几位小数
            df.setMaximumFractionDigits(place);
            //设置数字超过几位时才有分隔符
            df.setGroupingSize(0);
            //设置远离零方向舍入
            df.setRoundingMode(RoundingMode.UP);
            return df.format(d);
        }catch (Exception e){
            return d+"";
        }
    }
}
