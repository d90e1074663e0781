package com.example.yimi_app_android.units;

/**
 * Screenshot helper. IsAPartnerActivity only declares a field of this type (it takes and saves
 * its screenshot itself), so the class has no members.
 */
public class ScreenshotUtil {
}
