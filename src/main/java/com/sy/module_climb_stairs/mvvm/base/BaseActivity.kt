package com.sy.module_climb_stairs.mvvm.base

import androidx.appcompat.app.AppCompatActivity

/** The module's base screen. */
open class BaseActivity : AppCompatActivity()
