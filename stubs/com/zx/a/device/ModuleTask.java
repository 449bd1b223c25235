package com.zx.a.device;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Stand-in for the ZX ID SDK's internal database open helper (com.zx.a.device is the SDK's obfuscated package; its
 * missing classes are not in the tree nor served): creates no tables (the SDK's schema is absent).
 */
public class ModuleTask extends SQLiteOpenHelper {
    public final DatabaseHolder module;

    public ModuleTask(DatabaseHolder module, Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        this.module = module;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
