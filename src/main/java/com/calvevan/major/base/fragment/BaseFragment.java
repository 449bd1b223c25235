package com.calvevan.major.base.fragment;

import android.app.Activity;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;

/**
 * The module's page fragments: views of the page's own layout and the activity hosting it.
 */
public class BaseFragment extends Fragment {

    /**
     * Null before the view is created or after it is destroyed, and when the id is not in this
     * page's layout.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        View root = getView();
        return root == null ? null : root.findViewById(id);
    }

    /**
     * Null while the fragment is not attached to an activity.
     */
    public Activity getHostActivity() {
        return getActivity();
    }
}
