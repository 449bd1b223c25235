package com.calvevan.major.module.aboutus;

import androidx.appcompat.app.AppCompatActivity;

/** The about-us page (named by AppQuitUtils for its page title). */
public class AboutusActivity extends AppCompatActivity {
}
