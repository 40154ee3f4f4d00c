/*
 * Declares the annotation that describes a module: its name, package, nav-args flag, top-level
 * graph names and result entries. The two arrays default to empty when not given.
 */
package _generated._ramcosta._composedestinations._moduleregistry

annotation class _Info_ee13edce_d8b0_4478_8023_9723291b575a(
    val hasNavArgsPackage: Boolean,
    val moduleName: String,
    val packageName: String,
    val topLevelGraphs: Array<String> = emptyArray(),
    val typeResults: Array<_Destination_Result_Info_ee13edce_d8b0_4478_8023_9723291b575a> = emptyArray()
)
