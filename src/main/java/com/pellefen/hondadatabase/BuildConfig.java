package com.pellefen.hondadatabase;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
