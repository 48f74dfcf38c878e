/*
 * Binds a layout with a LinearLayout root holding a single WebView, exposed as a final field. The
 * inflate overloads inflate the layout detached, optionally add it to a parent, and hand it to
 * bind. bind resolves web_view or throws, naming its resource.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ActivityToMobilizeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WebView webView;

    private ActivityToMobilizeBinding(@NonNull LinearLayout rootView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityToMobilizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityToMobilizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent true with a null parent fails at addView, so that combination needs a
        // real parent.
        View root = inflater.inflate(R.layout.activity_to_mobilize, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityToMobilizeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With only one required view, the labeled block serves just to reach the shared throw
            // below; a break here always reports web_view.
            id = R.id.web_view;
            WebView webView = (WebView) rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            return new ActivityToMobilizeBinding((LinearLayout) rootView, webView);
        }
        // Reachable only through the break above; the message carries the resource name of
        // web_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
