/*
 * Declares an empty final class with no fields or methods.
 */
package com.syrinia.core_repo.announcement;

public final class AnnouncementStoreKt {
}
