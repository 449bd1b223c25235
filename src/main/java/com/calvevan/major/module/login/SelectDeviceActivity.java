package com.calvevan.major.module.login;

import androidx.appcompat.app.AppCompatActivity;

/** The sign-in device choice page (named by AppQuitUtils for its page title). */
public class SelectDeviceActivity extends AppCompatActivity {
}
