package com.calvevan.major.module.login;

import androidx.appcompat.app.AppCompatActivity;

/** The sign-in page (named by AppQuitUtils for its page title). */
public class LoginActivity extends AppCompatActivity {
}
