package com.xm.ark.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * SDK 片段的基类: 按 getLayoutId 建视图, initView 后在可见时 initData 一次
 */
public abstract class BaseFragment extends Fragment {
    protected boolean mIsInitData;
    private View mRootView;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutId(), container, false);
        initView();
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs once, when the view exists and the fragment is visible, whichever callback
        // comes second.
        if (getUserVisibleHint() && !mIsInitData) {
            mIsInitData = true;
            initData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // mRootView is null before onCreateView, so a visibility hint arriving first leaves
        // initData to onViewCreated.
        if (isVisibleToUser && mRootView != null && !mIsInitData) {
            mIsInitData = true;
            initData();
        }
    }

    public View findViewById(int id) {
        // Returns null before onCreateView has run.
        return mRootView != null ? mRootView.findViewById(id) : null;
    }

    public boolean onBackPressed() {
        return false;
    }
}
