package com.xm.wifi.safedetect;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.calvevan.app.StringDecoder;
import com.xm.wifi.activity.ARouterShellActivity;
import com.xm.wifi.databinding.FragmentSafeDetectBinding;
import com.xm.wifi.fragment.BaseBindingFragment;
import com.xm.wifi.safedetect.data.DetectListAdapter;

import unnamed.AdSwitch;
import unnamed.HandlerUtils;
import unnamed.SensorsTracker;

@Route(path = "/wifi/SafetyDetectFragment")
public class SafeDetectFragment extends BaseBindingFragment<FragmentSafeDetectBinding> implements DetectListAdapter.ItemUpdateListener{

    private SafeDetectViewModel viewModel;
    private DetectListAdapter adapter;

    /**
     * 为 true 时，下一次返回不执行统计上报
     */
    public static boolean skipExitAd = false;

    @Override
    protected void initData() {

    }

    private void startRotateAnimation() {
        ObjectAnimator anim = ObjectAnimator.ofFloat(binding.scanIcon, StringDecoder.decode(""), new float[]{0F, 360F});
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(binding.scanRing, StringDecoder.decode(""), new float[]{0F, -360F});
        anim.setDuration(1000L);
        anim2.setDuration(1000L);
        anim.setRepeatCount(9);
        anim2.setRepeatCount(9);
        anim.setInterpolator(new LinearInterpolator());
        anim2.setInterpolator(new LinearInterpolator());
        anim.setRepeatMode(ValueAnimator.RESTART);
        anim2.setRepeatMode(ValueAnimator.RESTART);
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                binding.scanIcon.clearAnimation();
                anim.cancel();
                anim.removeAllListeners();
                anim2.cancel();
                anim2.removeAllListeners();
                binding.scanRing.clearAnimation();
                binding.scanContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        anim.start();
        anim2.start();
    }

    @Override
    public void loadData() {

    }

    @Override
    protected void initView() {
        ARouterShellActivity.message = StringDecoder.decode("");
        SensorsTracker.trackPage(StringDecoder.decode(""));
        viewModel = getViewModel(this, SafeDetectViewModel.class);
        viewModel.getShowResultLive().observe(this, this::showResult);
        initRecyclerView();
        viewModel.loadAllAds(binding.bannerContainer);
        startRotateAnimation();
    }


    @Override
    public boolean onBackPressed() {
        if (!skipExitAd) {
            SensorsTracker.trackKeyValue(ARouterShellActivity.message, StringDecoder.decode(""));
        } else {
            skipExitAd = false;
        }
        return super.onBackPressed();
    }

    private void showResult(Boolean show) {
        if (show) {
            binding.scanningView.setVisibility(View.GONE);
            binding.resultView.setVisibility(View.VISIBLE);
        }
    }

    private void initRecyclerView() {
        adapter = new DetectListAdapter(false, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,@NonNull RecyclerView.State state) {
                outRect.top = SizeUtils.dp2px(4);
                outRect.bottom = SizeUtils.dp2px(4);
            }
        });
        adapter.setData(viewModel.getItemSource().getItems());
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected FragmentSafeDetectBinding inflateBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        return FragmentSafeDetectBinding.inflate(inflater);
    }

    @Override
    public void onScanFinished() {
        ARouterShellActivity.message = StringDecoder.decode("");
        SensorsTracker.trackPage(StringDecoder.decode(""));
        TranslateAnimation showAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 1.0F,
                Animation.RELATIVE_TO_SELF, 0.0f);
        showAnimation.setDuration(500L);
        binding.resultContainer.setVisibility(View.VISIBLE);
        binding.contentView.setVisibility(View.GONE);
        if (!AdSwitch.isEnabled()) {
            binding.adContainer.setVisibility(View.GONE);
        }
        binding.resultContainer.startAnimation(showAnimation);

        HandlerUtils.postMainDelayed(this::requestAd, 800);
    }

    @Override
    public void updateItemStatus(int position, String result) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        if (layoutManager == null) return;
        ItemStatusHelper statusHelper = ItemStatusHelper.getInstance();
        int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();
        statusHelper.at(lastPosition).update(position, binding.recyclerView, adapter.getItems().size());
        binding.statusText.setText(result);
    }

    private void requestAd() {
        viewModel.showFeedAd();
    }
}
