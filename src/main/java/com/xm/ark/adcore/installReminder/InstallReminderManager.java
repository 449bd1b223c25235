/*
 * Watches for ad-related APK files and, after a delay, starts the system installer for one that is
 * not yet installed, reporting each install state through AdStatsReporter. scan picks one of three
 * delayed tasks by the data's ad source: a directory search for the newest matching APK, a single
 * given file path, or a file for a package name recorded earlier. Two static maps are shared by
 * callers and worker tasks. waitInstallApp, keyed by package name, holds records that
 * handelAppInstall reports once and removes. scanningApps, keyed by file path or package name,
 * blocks duplicate scheduling until the task runs.
 */
package com.xm.ark.adcore.installReminder;

import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.installReminder.data.InstallAppData;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.statistics.AdStatsReporter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class InstallReminderManager {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile InstallReminderManager installReminderManager ;

    /**
     * Records waiting for their package to appear, keyed by package name; written by callers and
     * by tasks on the worker thread, hence the concurrent map.
     */
    private static Map<String,InstallAppData> waitInstallApp = new ConcurrentHashMap<>();
    /**
     * Pending-task markers keyed by file path for path scans and by package name for package
     * scans; each task removes its own key when it runs.
     */
    private static Map<String,InstallAppData> scanningApps = new ConcurrentHashMap<>();

    //对于常规数据包判断包名是否存在再进行调用覆盖安装


    private boolean csjReminderUsable = false;

    private boolean gdtReminderUsable = false;

    private boolean commonReminderUsable = false;

    /**
     * 45*1000 gives 45000, passed to ThreadUtils as the delay before the matching task runs.
     */
    private long gdtPromptingTime = 45*1000;

    private long csjPromptingTime = 45*1000;

    private long commonPromptingTime = 45*1000;

    private InstallReminderManager(){};


    /**
     * Copies five fields of the record into a string map under decoded keys and sends them as one
     * event, so the reported state is whatever setInstallState last stored.
     */
    private void doStatistics( InstallAppData installAppData){
        Map<String,String> params = new HashMap<String,String>();
        params.put(StringDecoder.decode(""),installAppData.getInstallState());
        params.put(StringDecoder.decode(""),installAppData.getAdType());
        params.put(StringDecoder.decode(""),installAppData.getAdPlacement());
        params.put(StringDecoder.decode(""),installAppData.getAdResourceId());
        params.put(StringDecoder.decode(""),installAppData.getAdSource());
        AdStatsReporter.getInstance(AdCoreManager.getApplication()).reportEventMap(StringDecoder.decode(""), params);
    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from creating two instances.
     */
    public static InstallReminderManager getInstance(){
        if (installReminderManager == null){
            synchronized (InstallReminderManager.class){
                if (installReminderManager == null){
                    installReminderManager = new InstallReminderManager();
                }
            }
        }
        return installReminderManager;
    }


    /**
     * Reports and removes the record for a known package, so a repeated call for the same name
     * reports nothing.
     */
    public void handelAppInstall(String packageName){
        if (waitInstallApp.containsKey(packageName)){
            InstallAppData installAppData = waitInstallApp.get(packageName);
            doStatistics(installAppData);
            waitInstallApp.remove(packageName);
        }
    }

    /**
     * Skips empty names and null data; a later record for the same package replaces the earlier
     * one.
     */
    public void recordWaitInstallApp(String packageName,InstallAppData installAppData){
        if (TextUtils.isEmpty(packageName)||installAppData == null){
            return;
        }
        waitInstallApp.put(packageName,installAppData);
    }


    /**
     * A source matching none of the three decoded values schedules nothing.
     */
    public void scan(InstallAppData installAppData){
        if (installAppData == null){
            return;
        }
        if (TextUtils.equals(installAppData.getAdSource(),StringDecoder.decode(""))){
            //目录扫描
            ThreadUtils.runInGlobalWorkThreadDelay(new ApkDirectoryInstallTask(installAppData),gdtPromptingTime);
        }else if(TextUtils.equals(installAppData.getAdSource(), StringDecoder.decode(""))){
            //路径扫描
            if (TextUtils.isEmpty(installAppData.getFilePath())){
                return;
            }

            // While a task for this path is pending, further scans of the same path are dropped.
            if (!scanningApps.containsKey(installAppData.getFilePath())){
                scanningApps.put(installAppData.getFilePath(),installAppData);
                ThreadUtils.runInGlobalWorkThreadDelay(new FilePathInstallTask(installAppData),csjPromptingTime);
            }else {
                return;
            }
            StringDecoder.decode("");
            installAppData.toString();


        }else if(TextUtils.equals(installAppData.getAdSource(),StringDecoder.decode(""))){
            //包名扫描
            if (!waitInstallApp.containsKey(installAppData.getPackageName())||scanningApps.containsKey(installAppData.getPackageName())||TextUtils.isEmpty(installAppData.getFilePath())){
                // Reached when the package has no stored record, is already being scanned, or the
                // call lacks a file path. The call then stores itself under the package name, so a
                // first call only records and a second call with a file path schedules the task.
                installAppData.setInstallState(StringDecoder.decode(""));
                waitInstallApp.put(installAppData.getPackageName(),installAppData);
                return;
            }
            // The stored record, not the incoming one, takes the file path and goes to the task,
            // so later reports carry the originally recorded ad fields.
            InstallAppData recordData = waitInstallApp.get(installAppData.getPackageName());
            recordData.setFilePath(installAppData.getFilePath());
            scanningApps.put(installAppData.getPackageName(),recordData);

            ThreadUtils.runInGlobalWorkThreadDelay(new PackageInstallTask(recordData),commonPromptingTime);


        }
    }




    /**
     * Waits, picks the newest uninstalled APK in a source-specific folder, starts its install and
     * stores the record under the APK's package name for handelAppInstall.
     */
    private class ApkDirectoryInstallTask implements Runnable{

        private InstallAppData appData;

        public ApkDirectoryInstallTask(InstallAppData installAppData) {
            this.appData = installAppData;
        }

        @Override
        public void run() {
            File apkRootFile = null;
            // Sources other than the two checked leave the root null, and the task ends without
            // doing anything.
            if (StringDecoder.decode("").equals(appData.getAdSource())){
                apkRootFile = AdCoreManager.getApplication().getExternalFilesDir(StringDecoder.decode(""));
            }else if (StringDecoder.decode("").equals(appData.getAdSource())){
                apkRootFile = new File(AdCoreManager.getApplication().getExternalCacheDir(),StringDecoder.decode(""));
            }


            if (apkRootFile != null && apkRootFile.exists()){
                File filterApkFile =  findLatestApk(apkRootFile.getAbsolutePath());
                if (filterApkFile == null || !filterApkFile.exists()){
                    return;
                }

                StringDecoder.decode("");
                filterApkFile.getName();


                // Each source's reminder flag is checked only after the search, so packages found
                // already installed are still reported by findLatestApk.
                if (StringDecoder.decode("").equals(appData.getAdSource())){
                    if (!csjReminderUsable){
                        return;
                    }
                }
                if (StringDecoder.decode("").equals(appData.getAdSource())){
                    if (!gdtReminderUsable){
                        return;
                    }
                }

                AppUtils.installApp(filterApkFile);

                // The archive is parsed again after the install starts because the package name is
                // the key under which the record is stored.
                PackageInfo packageInfo = AdCoreManager.getApplication().getPackageManager().getPackageArchiveInfo(filterApkFile.getAbsolutePath(), 1);

                // Two states are set in turn: the first is reported now, and the second stays on
                // the record until handelAppInstall reports it.
                appData.setInstallState(StringDecoder.decode(""));
                //  埋点事件
                doStatistics(appData);
                appData.setInstallState(StringDecoder.decode(""));
                waitInstallApp.put(packageInfo.packageName,appData);
            }
        }

        /**
         * Returns the most recently modified file whose name holds the decoded marker and whose
         * package is not installed, or null if none qualifies or any step throws.
         */
        private File findLatestApk(String dirPath){

            try {
                File dir = new File(dirPath);
                if (dir.isDirectory()) {
                    File[]files = dir.listFiles();
                    if (files.length < 1) {
                        return null;
                    }
                    List<File> fileList = new ArrayList<>(files.length);
                    Collections.addAll(fileList, files);
                    //按修改时间倒序
                    Collections.sort(fileList, new Comparator<File>() {
                        @Override
                        public int compare(File a, File b) {
                            return compareByLastModified(a, b);
                        }

                        // Sorts newest first: a modified at 2000 and b at 1000 give diff 1000, so
                        // the result is -1 and a comes before b.
                        public int compareByLastModified(File a, File b) {
                            long diff =  a.lastModified() -  b.lastModified();
                            return diff > 0 ? -1 : diff == 0 ? 0 : 1;
                        }
                    });
                    for (File file:fileList){
                        if (file.exists()){
                            //直接从file去包名
                            if (file.getName().contains(StringDecoder.decode(""))){
                                PackageInfo packageInfo = AdCoreManager.getApplication().getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(),1);
                                if (packageInfo != null){
                                    // Files that cannot be parsed as packages are skipped
                                    // silently; parsed but installed ones are reported and the
                                    // search continues with the next older file.
                                    if (!AppUtils.isAppInstalled(packageInfo.packageName)){
                                        return file;
                                    }else {
                                        appData.setInstallState(StringDecoder.decode(""));
                                        doStatistics(appData);
                                    }
                                }
                            }
                        }
                    }
                }
            }catch (Exception e){
                // A failure such as a null directory listing ends here, and the method returns
                // null.
                e.printStackTrace();
            }
            return null;
        }
    }


    /**
     * Waits, then installs the APK at the recorded path unless its package is already present, in
     * which case it only reports.
     */
    private class FilePathInstallTask implements Runnable{

        private InstallAppData appData;

        public FilePathInstallTask(InstallAppData installAppData) {
            this.appData = installAppData;
        }

        @Override
        public void run() {
            if (TextUtils.isEmpty(appData.getFilePath())){
                return;
            }
            File handleFile = new File(appData.getFilePath());
            if (!TextUtils.isEmpty(appData.getFilePath())){
                // Clearing the path marker before checking the file lets a later scan of the same
                // path schedule again even if this run does nothing.
                scanningApps.remove(appData.getFilePath());
            }
            if (handleFile.exists()){
                if (handleFile.getName().contains(StringDecoder.decode(""))){
                    PackageInfo packageInfo = AdCoreManager.getApplication().getPackageManager().getPackageArchiveInfo(handleFile.getAbsolutePath(),1);
                    // An archive that cannot be parsed is still handed to the installer, but since
                    // there is no package name its record is not stored for handelAppInstall.
                    if (packageInfo == null || !AppUtils.isAppInstalled(packageInfo.packageName)){
                        if (StringDecoder.decode("").equals(appData.getAdSource())){
                            if (!csjReminderUsable){
                                return;
                            }
                        }

                        AppUtils.installApp(handleFile);
                        appData.setInstallState(StringDecoder.decode(""));
                        doStatistics(appData);
                        appData.setInstallState(StringDecoder.decode(""));
                        if (packageInfo != null){
                            waitInstallApp.put(packageInfo.packageName,appData);
                        }
                    }else {
                        // For an already installed package, two states are reported one after the
                        // other and nothing is stored.
                        appData.setInstallState(StringDecoder.decode(""));
                        doStatistics(appData);

                        appData.setInstallState(StringDecoder.decode(""));
                        doStatistics(appData);

                    }
                }

            }
        }
    }


    /**
     * Waits, then installs the file attached to a package record, keyed in scanningApps by package
     * name rather than path.
     */
    private class PackageInstallTask implements Runnable{

        private InstallAppData appData;

        public PackageInstallTask(InstallAppData installAppData) {
            this.appData = installAppData;
        }

        @Override
        public void run() {
            if (TextUtils.isEmpty(appData.getFilePath())){
                return;
            }
            File handleFile = new File(appData.getFilePath());

            // Removing the package marker first lets a later scan for the same package schedule
            // again.
            scanningApps.remove(appData.getPackageName());
            if (handleFile.exists()){
                if (handleFile.getName().contains(StringDecoder.decode(""))){
                    PackageInfo packageInfo = AdCoreManager.getApplication().getPackageManager().getPackageArchiveInfo(handleFile.getAbsolutePath(),1);
                    if (packageInfo == null || !AppUtils.isAppInstalled(packageInfo.packageName)){
                        // Only a source matching this decoded value is gated by
                        // commonReminderUsable; other sources go straight to install.
                        if (StringDecoder.decode("").equals(appData.getAdSource())){
                            if (!commonReminderUsable){
                                return;
                            }
                        }

                        AppUtils.installApp(handleFile);
                        appData.setInstallState(StringDecoder.decode(""));
                        doStatistics(appData);
                        appData.setInstallState(StringDecoder.decode(""));
                        // Storing under the parsed package name lets handelAppInstall report the
                        // second state once the package appears.
                        if (packageInfo != null){
                            waitInstallApp.put(packageInfo.packageName,appData);
                        }
                    }

                }
            }
        }
    }
}
