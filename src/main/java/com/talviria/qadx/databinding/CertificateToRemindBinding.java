/*
 * Binds the certificate_to_remind layout, which has a LinearLayout root, and exposes an image, a
 * check box, a RecyclerView and a text view as typed fields. inflate creates the tree and passes
 * the root to bind. bind looks up the four ids in turn and throws a NullPointerException naming
 * the first one absent; otherwise it builds the binding through the private constructor.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class CertificateToRemindBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgReturn;

    @NonNull
    public final CheckBox loginCheck;

    /**
     * The RecyclerView is returned as found, with no adapter or layout manager set here, so the
     * caller must set both before it shows items.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvLearning;

    private CertificateToRemindBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgReturn,
            @NonNull CheckBox loginCheck, @NonNull RecyclerView recyclerView, @NonNull TextView tvLearning) {
        this.rootView = rootView;
        this.imgReturn = imgReturn;
        this.loginCheck = loginCheck;
        this.recyclerView = recyclerView;
        this.tvLearning = tvLearning;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CertificateToRemindBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CertificateToRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, the inflater returns the layout root itself, which is what bind
        // expects to receive.
        View root = inflater.inflate(R.layout.certificate_to_remind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CertificateToRemindBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.img_return;
            ImageView imgReturn = rootView.findViewById(id);
            if (imgReturn == null) {
                break missingId;
            }

            id = R.id.login_check;
            CheckBox loginCheck = rootView.findViewById(id);
            if (loginCheck == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Lookups run in field order, so a layout missing both recycler_view and tv_Learning
            // reports recycler_view.
            id = R.id.tv_Learning;
            TextView tvLearning = rootView.findViewById(id);
            if (tvLearning == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all four children are found, so a wrong
            // root type surfaces as ClassCastException, not as a missing id.
            return new CertificateToRemindBinding((LinearLayout) rootView, imgReturn, loginCheck, recyclerView,
                    tvLearning);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
