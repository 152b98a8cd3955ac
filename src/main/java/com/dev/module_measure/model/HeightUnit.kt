package com.dev.module_measure.model

enum class HeightUnit { CM, M }
