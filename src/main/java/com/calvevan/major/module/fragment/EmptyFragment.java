package com.calvevan.major.module.fragment;

import androidx.fragment.app.Fragment;

/** A tab page with nothing on it. */
public class EmptyFragment extends Fragment {
}
