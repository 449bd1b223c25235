/*
 * Runs a SpeedTester and republishes its callbacks as LiveData for the UI to observe. startMonitor
 * cancels any earlier tester and then builds a new one with this model as both its speed listener
 * and its result callback. Speed callbacks go through updateSpeed, which posts a formatted
 * SpeedResult and a float speed, or only the finished flag when the tester signals the end. Text
 * results are posted after being rounded to whole numbers. The listener passed to setTimer must be
 * set before the first progress callback, because every progress tick calls it.
 */
package com.calvevan.major.business.fake;

import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.telravik.tool.base.viewmodel.AbstractViewModel;
import com.calvevan.app.StringDecoder;
import com.calvevan.major.base.utils.CommonApp;

import unnamed.DecimalFormatter;
import unnamed.FileSizeFormatter;
import unnamed.SpeedTestFinishListener;
import unnamed.SpeedTester;

/**
 * 测网速的 ViewModel
 */
public class FakeSpeedTestModel extends AbstractViewModel implements SpeedTester.SpeedCallback, SpeedTester.OutputCallback {
    private final MutableLiveData<String> textLiveData = new MutableLiveData<>();
    private final MutableLiveData<SpeedResult> resultLiveData = new MutableLiveData<>();
    private final MutableLiveData<Float> speedMbpsLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> finishedLiveData = new MutableLiveData<>();
    private SpeedTester speedMonitor;
    private SpeedTestFinishListener timer;


    /**
     * Both speeds equal to -1 is the end signal: only the finished flag is posted, and no result
     * or speed is published. Otherwise each speed is formatted into a pair of strings, element 0
     * and element 1. The first argument's pair fills the last two SpeedResult constructor slots,
     * and the second argument's pair fills the first two.
     */
    private void updateSpeed(Long upSpeed, Long downloadSpeed) {
        if (upSpeed == -1 && downloadSpeed == -1) {
            finishedLiveData.postValue(true);
            return;
        }
        String[] downloadData = FileSizeFormatter.formatSizeWithUnit(upSpeed);
        String[] uploadData = FileSizeFormatter.formatSizeWithUnit(downloadSpeed);
        resultLiveData.postValue(new SpeedResult(uploadData[0], uploadData[1], downloadData[0], downloadData[1]));
        // Multiplying by 8 and dividing by 1024 and then by 128 is the same as dividing by 16384.
        // For example, 163840 gives 10.0.
        double modelSpeed = upSpeed * 8L / 1024.0 / 128.0;
        speedMbpsLiveData.postValue((float) modelSpeed);

    }

    @Override
    protected void onCleared() {
        stopMonitor();
        super.onCleared();
    }


    public void setTimer(SpeedTestFinishListener timer1) {
        this.timer = timer1;
    }

    /**
     * Cancelling first keeps at most one tester reporting into these LiveData objects.
     */
    public void startMonitor() {
        stopMonitor();
        speedMonitor = new SpeedTester.SpeedTesterBuilder().setListener(this).setResultCallback(this).build();
        speedMonitor.start();
    }

    /**
     * The reference is kept after cancel, so a second call cancels the same tester again.
     */
    public void stopMonitor() {
        if (speedMonitor != null) {
            speedMonitor.cancel();
        }
    }

    @Override
    public void onStart() {

    }

    /**
     * Each progress tick publishes the speeds and also fires the timer listener's onFinish.
     */
    @Override
    public void onProgress(long uploadSpeedKs, long downloadSpeedKs) {
        updateSpeed(uploadSpeedKs, downloadSpeedKs);
        timer.onFinish();
    }

    @Override
    public void onFinish(long uploadSpeedKs, long downloadSpeedKs) {
        updateSpeed(uploadSpeedKs, downloadSpeedKs);
    }

    /**
     * A null text shows a toast and posts a fallback string. Any other text must parse as a
     * double, or parseDouble throws NumberFormatException, and it is formatted with zero fraction
     * digits.
     */
    @Override
    public void onResult(String text) {
        if (text == null) {
            Toast.makeText(CommonApp.getInstance().getContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
            textLiveData.postValue(StringDecoder.decode(""));
            return;
        }
        String result = DecimalFormatter.formatDecimal(Double.parseDouble(text), 0);
        textLiveData.postValue(result);
    }
}
