package unnamed;

import android.os.Build;

public class StringFilter {

    public static String filter(String input) {
        String transformed = StringTransformer.transform(input);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return transformed;
    }
}
