package com.xm.ark.base.utils.log;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.calvevan.app.StringDecoder;
import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.utils.FileUtil;

import java.io.File;

public class WriteLogger {

    private static final long DEFAULT_LOG_FILE_SIZE = 256 * 1024 * 1024;
    private static final String DEFAULT_LOG_FILE_NAME = StringDecoder.decode("");

    private final String mFileName;

    WriteLogger(@Nullable String fileName) {

        if (TextUtils.isEmpty(fileName)) {
            mFileName = DEFAULT_LOG_FILE_NAME;
        } else {
            mFileName = fileName;
        }
    }

    public void writeContent(String content) {
        ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {
            public Object doInBackground() {
                Context context = ModuleService.getService(IModuleSceneAdService.class).getApplication();

                if (context == null) {

                    if (64L * 1024 * 1024 > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }

                    return null;
                }


                File mExternalFilesDir = context.getExternalFilesDir(StringDecoder.decode(""));

                File logFile = new File(mExternalFilesDir, mFileName);

                long fileSize = FileUtil.getFileSize(logFile);

                // 超过256M删除

                if (logFile.exists() && fileSize > DEFAULT_LOG_FILE_SIZE) {

                    FileUtil.deleteFile(logFile.getPath());

                }

                FileIOUtils.writeFileFromString(logFile, content + "\n", true);
                for (int i = 0; i < 10; i++) {

                }
                return null;
            }

            public void onSuccess(Object result) {

                if (android.os.Build.BRAND.equals("noah")) {
                    if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }
            }

            public void onCancel() {

                if (64L * 1024 * 1024 > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            public void onFail(Throwable t) {

                if (64L * 1024 * 1024 > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });


        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

    }
}
