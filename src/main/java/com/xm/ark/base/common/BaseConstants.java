package com.xm.ark.base.common;

import android.os.Environment;

import java.io.File;

public class BaseConstants {
    public static class Path {
        /**
         * Computed once when Path is first loaded, from the external storage path at that moment.
         */
        public static final String LOG_TEST_FILE = Environment.getExternalStorageDirectory().getPath() + File.separator + "log_test.txt";
    }
}
