package com.brasaro.yufuhetianyu;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.brasaro.yufuhetianyu";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "360";
    public static final int VERSION_CODE = 2;
    public static final String VERSION_NAME = "2.0";
    public static final boolean LOG_DEBUG = false;
}
