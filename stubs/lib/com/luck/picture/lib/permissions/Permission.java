// Stands in for PictureSelector 2.x's bundled RxPermissions Permission: one permission's answer.
package com.luck.picture.lib.permissions;

/**
 * Unlike the library's, it carries no name or rationale flag.
 */
public class Permission {
    public final boolean granted;

    public Permission(boolean granted) {
        this.granted = granted;
    }
}
