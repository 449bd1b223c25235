package com.calvevan.major.business.web.fake;

import androidx.fragment.app.Fragment;

/** The web tab page of a tab's URL. */
public class NewFakeFragment extends Fragment {

    private String url;

    public void setUrl(String url) {
        // Held only in this field, not in the fragment's arguments.
        this.url = url;
    }
}
