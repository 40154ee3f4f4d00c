/*
 * Holds no members: the object exists only to carry the module annotation. The annotation's values
 * describe the RootNavGraph top-level graph and one result entry, whose destination returns a
 * non-null array result.
 */
package _generated._ramcosta._composedestinations._moduleregistry

/**
 * Only the destination's result is listed in typeResults; any destination that is not listed here
 * has no result entry.
 */
@_Info_ee13edce_d8b0_4478_8023_9723291b575a(hasNavArgsPackage = true, moduleName = "", packageName = "com.ramcosta.composedestinations.generated", topLevelGraphs = [ "RootNavGraph" ], typeResults = [ _Destination_Result_Info_ee13edce_d8b0_4478_8023_9723291b575a(destination = "com.ramcosta.composedestinations.generated.destinations.HighlightSelectSegmentRouteDestination", isResultNullable = false, resultNavType = "com.ramcosta.composedestinations.generated.navtype.editableSegmentObjectArrayNavType", resultType = "kotlin.Array") ])
object _ModuleRegistry_ee13edce_d8b0_4478_8023_9723291b575a
