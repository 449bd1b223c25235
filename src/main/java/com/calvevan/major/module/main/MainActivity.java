package com.calvevan.major.module.main;

import androidx.appcompat.app.AppCompatActivity;

/** The module's main page (named by AppQuitUtils for its page title). */
public class MainActivity extends AppCompatActivity {
}
