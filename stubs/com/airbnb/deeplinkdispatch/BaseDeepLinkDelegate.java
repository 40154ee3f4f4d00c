// Stand-in for DeepLinkDispatch's BaseDeepLinkDelegate (from a release that is not served; the build has
// deeplinkdispatch-base 5.1.0): matches the link in an activity's intent against the registries' match index
// (base 5.1.0 BaseRegistry.idxMatch), calls the matched @DeepLink method (Context, Bundle) or (Context) or opens
// the matched activity, and starts the intent with the link's placeholders, query parameters and the source extras.
// Only the members the generated DeepLinkDelegate and DeepLinkActivity call.
package com.airbnb.deeplinkdispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import com.airbnb.deeplinkdispatch.handler.TypeConverters;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public class BaseDeepLinkDelegate {
    private static final String TAG = "DeepLinkDelegate";

    private final List<? extends BaseRegistry> registries;
    private final Map<String, String> configurablePathSegmentReplacements;

    public BaseDeepLinkDelegate(List<? extends BaseRegistry> registries) {
        this(registries, Collections.<String, String>emptyMap());
    }

    public BaseDeepLinkDelegate(List<? extends BaseRegistry> registries,
            Map<String, String> configurablePathSegmentReplacements) {
        this(registries, configurablePathSegmentReplacements, null);
    }

    public BaseDeepLinkDelegate(List<? extends BaseRegistry> registries,
            Map<String, String> configurablePathSegmentReplacements,
            Function0<TypeConverters> typeConvertersFactory) {
        this(registries, configurablePathSegmentReplacements, typeConvertersFactory, null, null, null);
    }

    /** The converters, error handler and callbacks serve typed handler arguments, which no handler here has. */
    public BaseDeepLinkDelegate(List<? extends BaseRegistry> registries,
            Map<String, String> configurablePathSegmentReplacements,
            Function0<TypeConverters> typeConvertersFactory, Object errorHandler,
            Function3<DeepLinkUri, Type, ? super String, Integer> classLoadingFailedCallback,
            Function3<DeepLinkUri, Type, ? super String, Integer> defaultValueFailedCallback) {
        this.registries = registries;
        this.configurablePathSegmentReplacements = configurablePathSegmentReplacements;
    }

    /** The first registry whose index matches the link, or null. */
    private DeepLinkEntry findEntry(String uriString) {
        DeepLinkUri uri = DeepLinkUri.parse(uriString);
        if (uri == null) return null;
        for (BaseRegistry registry : registries) {
            DeepLinkEntry entry = registry.idxMatch(uri, configurablePathSegmentReplacements);
            if (entry != null) return entry;
        }
        return null;
    }

    /** Starts what the link in the activity's intent leads to; false when it has none or nothing matches. */
    public boolean dispatchFrom(Activity activity) {
        Intent sourceIntent = activity.getIntent();
        Uri data = sourceIntent == null ? null : sourceIntent.getData();
        if (data == null) {
            Log.e(TAG, "No Uri in given activity's intent.");
            return false;
        }
        String uriString = data.toString();
        DeepLinkEntry entry = findEntry(uriString);
        if (entry == null) {
            Log.e(TAG, "No registered entity to handle deep link: " + uriString);
            return false;
        }
        DeepLinkUri uri = DeepLinkUri.parse(uriString);
        Bundle parameters = sourceIntent.getExtras() != null ? new Bundle(sourceIntent.getExtras()) : new Bundle();
        for (Map.Entry<String, String> param : entry.getParameters(uri).entrySet()) {
            parameters.putString(param.getKey(), param.getValue());
        }
        for (String name : uri.queryParameterNames()) {
            for (String value : uri.queryParameterValues(name)) {
                parameters.putString(name, value);
            }
        }
        parameters.putString(DeepLink.URI, uriString);
        parameters.putBoolean(DeepLink.IS_DEEP_LINK, true);
        try {
            Intent intent;
            if (entry.getType() == DeepLinkEntry.Type.CLASS) {
                intent = new Intent(activity, entry.getActivityClass());
            } else {
                intent = (Intent) invoke(entry, activity, parameters);
            }
            if (intent.getAction() == null) intent.setAction(sourceIntent.getAction());
            if (intent.getData() == null) intent.setData(data);
            intent.putExtras(parameters);
            activity.startActivity(intent);
            return true;
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "Deep link to method " + entry.getMethod() + " failed", e);
            return false;
        }
    }

    /** Calls the static handler, which takes (Context, Bundle) or (Context). */
    private static Object invoke(DeepLinkEntry entry, Context context, Bundle parameters)
            throws ReflectiveOperationException {
        Class<?> handler = entry.getActivityClass();
        try {
            Method method = handler.getMethod(entry.getMethod(), Context.class, Bundle.class);
            return method.invoke(null, context, parameters);
        } catch (NoSuchMethodException e) {
            Method method = handler.getMethod(entry.getMethod(), Context.class);
            return method.invoke(null, context);
        }
    }
}
