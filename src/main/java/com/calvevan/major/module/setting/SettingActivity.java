package com.calvevan.major.module.setting;

import androidx.appcompat.app.AppCompatActivity;

/** The settings page (named by AppQuitUtils for its page title). */
public class SettingActivity extends AppCompatActivity {
}
