// Stand-in for DeepLinkDispatch's handler.TypeConverters (from a release that is not served; the build has
// deeplinkdispatch-base 5.1.0). The generated DeepLinkDelegate only names it as the type its factory yields.
package com.airbnb.deeplinkdispatch.handler;

public class TypeConverters {
}
