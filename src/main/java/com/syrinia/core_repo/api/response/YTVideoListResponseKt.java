/*
 * Declares no fields or methods, so it offers nothing to call.
 */
package com.syrinia.core_repo.api.response;

public final class YTVideoListResponseKt {
}
