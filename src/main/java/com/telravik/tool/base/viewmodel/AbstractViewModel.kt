package com.telravik.tool.base.viewmodel

import androidx.lifecycle.ViewModel

/** The view models' common parent. */
abstract class AbstractViewModel : ViewModel()
