/*
 * Takes the Moshi that SerializeModule provides and checks it three ways. First, every constant of
 * each enum survives a write followed by a read through its qualified adapter. Second, some
 * constants use wire names that differ from their Kotlin names, and unknown names read as a set
 * fallback constant or as null. Third, StatusCodeResponse maps numeric codes to StatusCode: a
 * missing field gives OK and an unmatched number gives UNKNOWN. A change to a wire name, a
 * fallback or a qualifier shows up here first.
 */
package com.syrinia.core_repo.serializer

import com.squareup.moshi.JsonAdapter
import com.syrinia.core_repo.api.request.ReportReason
import com.syrinia.core_repo.api.response.StatusCodeResponse
import com.syrinia.core_repo.api.serialize.BoardType
import com.syrinia.core_repo.api.serialize.BoardTypeQualifier
import com.syrinia.core_repo.api.serialize.FPSMode
import com.syrinia.core_repo.api.serialize.FPSModeQualifier
import com.syrinia.core_repo.api.serialize.GameType
import com.syrinia.core_repo.api.serialize.GameTypeQualifier
import com.syrinia.core_repo.api.serialize.HighlightCutState
import com.syrinia.core_repo.api.serialize.HighlightCutStateQualifier
import com.syrinia.core_repo.api.serialize.HighlightGameType
import com.syrinia.core_repo.api.serialize.HighlightGameTypeQualifier
import com.syrinia.core_repo.api.serialize.NotificationAction
import com.syrinia.core_repo.api.serialize.NotificationActionQualifier
import com.syrinia.core_repo.api.serialize.NotificationType
import com.syrinia.core_repo.api.serialize.NotificationTypeQualifier
import com.syrinia.core_repo.api.serialize.SegmentValidation
import com.syrinia.core_repo.api.serialize.SegmentValidationQualifier
import com.syrinia.core_repo.api.serialize.StatusCode
import org.junit.Assert.assertEquals
import org.junit.Test

/** The enums the server sends, read and written through the app's own Moshi (SerializeModule). */
class EnumWireNamesTest {
    private val moshi = SerializeModule.provideMoshi()

    /**
     * Looks up the adapter registered for the type under the given qualifier annotation, which is
     * the same adapter that model fields carrying that annotation get.
     */
    private fun <T> adapter(type: Class<T>, qualifier: Class<out Annotation>): JsonAdapter<T> =
        moshi.adapter(type, qualifier)

    /**
     * Writes each constant to JSON and reads it back. If two constants share one wire name, or a
     * written name cannot be read, the value read back differs and the assertion fails.
     */
    private fun <T> assertRoundTrips(values: Array<T>, adapter: JsonAdapter<T>) {
        values.forEach { assertEquals(it, adapter.fromJson(adapter.toJson(it))) }
    }

    @Test
    fun everyConstantRoundTrips() {
        assertRoundTrips(BoardType.values(), adapter(BoardType::class.java, BoardTypeQualifier::class.java))
        assertRoundTrips(GameType.values(), adapter(GameType::class.java, GameTypeQualifier::class.java))
        assertRoundTrips(FPSMode.values(), adapter(FPSMode::class.java, FPSModeQualifier::class.java))
        assertRoundTrips(HighlightCutState.values(), adapter(HighlightCutState::class.java, HighlightCutStateQualifier::class.java))
        assertRoundTrips(HighlightGameType.values(), adapter(HighlightGameType::class.java, HighlightGameTypeQualifier::class.java))
        assertRoundTrips(NotificationAction.values(), adapter(NotificationAction::class.java, NotificationActionQualifier::class.java))
        assertRoundTrips(NotificationType.values(), adapter(NotificationType::class.java, NotificationTypeQualifier::class.java))
        assertRoundTrips(SegmentValidation.values(), adapter(SegmentValidation::class.java, SegmentValidationQualifier::class.java))
        // HighlightResult, FriendInviteRole, SubscriptionState, GameResumeLabel and their
        // qualifiers have no import, so they resolve in this test's own serializer package.
        assertRoundTrips(HighlightResult.values(), adapter(HighlightResult::class.java, HighlightResultQualifier::class.java))
        assertRoundTrips(FriendInviteRole.values(), adapter(FriendInviteRole::class.java, FriendInviteRoleQualifier::class.java))
        // The qualifier is the nullable one, but the round trip covers only the non-null
        // constants.
        assertRoundTrips(SubscriptionState.values(), adapter(SubscriptionState::class.java, NullableSubscriptionStateQualifier::class.java))
        assertRoundTrips(GameResumeLabel.values(), adapter(GameResumeLabel::class.java, GameResumeLabelQualifier::class.java))
        // ReportReason has no qualifier, so the adapter Moshi resolves for the plain class is
        // used.
        assertRoundTrips(ReportReason.values(), moshi.adapter(ReportReason::class.java))
    }

    @Test
    fun wireNamesDifferingFromConstantsAndFallbacks() {
        val gameType = adapter(GameType::class.java, GameTypeQualifier::class.java)
        // The written name differs from the constant's name, so renaming WebGame must not change
        // what is sent.
        assertEquals("\"OXO\"", gameType.toJson(GameType.WebGame))
        // Reading goes through a mapping too: "APP" becomes Android.
        assertEquals(GameType.Android, gameType.fromJson("\"APP\""))
        val boardType = adapter(BoardType::class.java, BoardTypeQualifier::class.java)
        assertEquals("\"TIME_ONLY\"", boardType.toJson(BoardType.Time))
        // An unknown board name reads as Time instead of throwing, so a value the app does not
        // know still parses.
        assertEquals(BoardType.Time, boardType.fromJson("\"NEW_KIND\""))
        // An FPS mode name with no mapping reads as NONE.
        assertEquals(FPSMode.NONE, adapter(FPSMode::class.java, FPSModeQualifier::class.java).fromJson("\"PUBG\""))
        // Unknown notification actions read as UNSUPPORTED.
        assertEquals(
            NotificationAction.UNSUPPORTED,
            adapter(NotificationAction::class.java, NotificationActionQualifier::class.java).fromJson("\"NEW\"")
        )
        // An unknown label reads as null rather than as a fallback constant, so callers get no
        // label.
        assertEquals(null, adapter(GameResumeLabel::class.java, GameResumeLabelQualifier::class.java).fromJson("\"relax\""))
    }

    @Test
    fun statusCodeResponseReadsCodesAndKeepsOkWhenAbsent() {
        val adapter = moshi.adapter(StatusCodeResponse::class.java)
        // When statusCode is missing, the code stays OK.
        assertEquals(StatusCode.OK, adapter.fromJson("{}")!!.code)
        // The JSON is built from the constant's own value field, so the test holds whatever number
        // the enum assigns.
        val limit = adapter.fromJson("{\"statusCode\":${StatusCode.SELF_REACH_FRIEND_LIMIT.value}}")!!
        assertEquals(StatusCode.SELF_REACH_FRIEND_LIMIT, limit.code)
        // ok is false for any code other than OK, here SELF_REACH_FRIEND_LIMIT.
        assertEquals(false, limit.ok)
        // A number that matches no constant reads as UNKNOWN instead of failing.
        assertEquals(StatusCode.UNKNOWN, adapter.fromJson("{\"statusCode\":987654}")!!.code)
        // Writing emits the code's numeric value under the statusCode key.
        assertEquals("{\"statusCode\":${StatusCode.OUT_OF_QUOTA.value}}",
            adapter.toJson(StatusCodeResponse().apply { code = StatusCode.OUT_OF_QUOTA }))
    }
}
