/*
 * Declares an annotation that records one destination's result: the destination name, whether the
 * result may be null, and the nav type and result type, all held as strings.
 */
package _generated._ramcosta._composedestinations._moduleregistry

annotation class _Destination_Result_Info_ee13edce_d8b0_4478_8023_9723291b575a(
    val destination: String,
    val isResultNullable: Boolean,
    val resultNavType: String,
    val resultType: String
)
