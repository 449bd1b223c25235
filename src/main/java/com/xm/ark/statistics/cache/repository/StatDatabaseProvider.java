package com.xm.ark.statistics.cache.repository;

import android.content.Context;

import androidx.room.Room;

import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.utils.device.AppUtils;

public class StatDatabaseProvider {

    private static volatile StatDatabaseProvider instance;

    private final StatDatabase database;

    private StatDatabaseProvider() {
        IModuleSceneAdService service = ModuleService.getService(IModuleSceneAdService.class);
        Context context = service.getApplicationContext();
        String currentProcessName = AppUtils.getCurProcessName(context);
        if (currentProcessName == null) {
            currentProcessName = context.getPackageName();
        }
        currentProcessName = currentProcessName.replaceAll(com.calvevan.app.StringDecoder.decode(""), com.calvevan.app.StringDecoder.decode(""))
                .replaceAll(com.calvevan.app.StringDecoder.decode(""), com.calvevan.app.StringDecoder.decode(""));
        database = Room.databaseBuilder(context, StatDatabase.class, com.calvevan.app.StringDecoder.decode("") +
                currentProcessName).build();
    }

    public static StatDatabase getDatabase() {
        if (instance == null) {
            synchronized (StatDatabaseProvider.class) {
                if (instance == null) {
                    instance = new StatDatabaseProvider();
                }
            }
        }
        return instance.database;
    }

    public static StatDao getStatDao() {
        return getDatabase().getStatDao();
    }

}
