// Stands in for PictureSelector 2.x's PictureConfig constants.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int MULTIPLE = 2;
    /** Request code of a pick; some callers pass the literal 188. */
    public static final int CHOOSE_REQUEST = 188;
}
