/*
 * Fixed set of image upload categories, each carrying the lowercase string held in value.
 */
package com.syrinia.gamelauncher.storage;

import org.jetbrains.annotations.NotNull;

/**
 * Category for uploaded images.
 */
public enum StorageCategory {
    COVERS("covers"),

    AVATARS("avatars"),

    POSTS("posts"),
    COMMENTS("comments");

    /**
     * Same string that getValue() returns; set once per constant.
     */
    @NotNull
    public final String value;

    StorageCategory(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
