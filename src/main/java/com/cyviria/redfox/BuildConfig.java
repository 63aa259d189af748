package com.cyviria.redfox;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
