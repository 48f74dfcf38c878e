/*
 * Binds the certificate layout, a LinearLayout root holding eight TextView children, to public
 * final fields so a caller can fill them without its own lookups. inflate builds the tree from
 * R.layout.certificate and passes it to bind. bind resolves the ids one by one in the order of the
 * fields and constructs the binding only when all eight are found. A missing id ends the search at
 * once with a NullPointerException naming that id, so later ids are not checked.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class CertificateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each of the eight fields is found by findViewById, which searches the root and its
     * descendants; none can be null once the object exists.
     */
    @NonNull
    public final TextView awardTime;

    @NonNull
    public final TextView awardUnit;

    @NonNull
    public final TextView certificateName;

    @NonNull
    public final TextView certificateNo;

    @NonNull
    public final TextView certificateType;

    @NonNull
    public final TextView effective;

    @NonNull
    public final TextView invalidTime;

    @NonNull
    public final TextView islook;

    /**
     * Stores references only; the views stay part of the inflated tree rather than being copied.
     */
    private CertificateBinding(@NonNull LinearLayout rootView, @NonNull TextView awardTime, @NonNull TextView awardUnit,
            @NonNull TextView certificateName, @NonNull TextView certificateNo, @NonNull TextView certificateType,
            @NonNull TextView effective, @NonNull TextView invalidTime, @NonNull TextView islook) {
        this.rootView = rootView;
        this.awardTime = awardTime;
        this.awardUnit = awardUnit;
        this.certificateName = certificateName;
        this.certificateNo = certificateNo;
        this.certificateType = certificateType;
        this.effective = effective;
        this.invalidTime = invalidTime;
        this.islook = islook;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CertificateBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root's layout_ attributes from the XML are dropped
        // because there is no container to create layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is always passed here so attaching happens only through the addView below, which
        // makes the inflater return the layout root rather than the parent.
        View root = inflater.inflate(R.layout.certificate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CertificateBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each step sets id before its lookup, so when a break fires, id names exactly the view
        // that was not found.
        missingId: {
            id = R.id.awardTime;
            TextView awardTime = rootView.findViewById(id);
            if (awardTime == null) {
                break missingId;
            }

            id = R.id.awardUnit;
            TextView awardUnit = rootView.findViewById(id);
            if (awardUnit == null) {
                break missingId;
            }

            id = R.id.certificateName;
            TextView certificateName = rootView.findViewById(id);
            if (certificateName == null) {
                break missingId;
            }

            id = R.id.certificateNo;
            TextView certificateNo = rootView.findViewById(id);
            if (certificateNo == null) {
                break missingId;
            }

            id = R.id.certificateType;
            TextView certificateType = rootView.findViewById(id);
            if (certificateType == null) {
                break missingId;
            }

            id = R.id.effective;
            TextView effective = rootView.findViewById(id);
            if (effective == null) {
                break missingId;
            }

            id = R.id.invalidTime;
            TextView invalidTime = rootView.findViewById(id);
            if (invalidTime == null) {
                break missingId;
            }

            id = R.id.islook;
            TextView islook = rootView.findViewById(id);
            if (islook == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null; the LinearLayout cast is the
            // last check.
            return new CertificateBinding((LinearLayout) rootView, awardTime, awardUnit, certificateName,
                    certificateNo, certificateType, effective, invalidTime, islook);
        }
        // Example: if effective and islook are both missing, the scan stops at effective, so only
        // its name appears in the message; getResourceName itself throws
        // Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
