/*
 * Binds the choice_question_itm layout, a LinearLayout root containing an ImageView, three
 * TextViews and a CardView, to typed final fields. inflate builds the tree and hands it to bind.
 * bind fetches the five ids in order and either constructs the binding or throws a
 * NullPointerException naming the first id it could not find. The three-argument inflate lets the
 * root take its layout params from a given container.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ChoiceQuestionItmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView choose;

    @NonNull
    public final TextView number;

    @NonNull
    public final TextView questionBankName;

    /**
     * A CardView from androidx; a view of any other class under id subject_library makes the
     * assignment in bind throw ClassCastException.
     */
    @NonNull
    public final CardView subjectLibrary;

    @NonNull
    public final TextView topicType;

    private ChoiceQuestionItmBinding(@NonNull LinearLayout rootView, @NonNull ImageView choose,
            @NonNull TextView number, @NonNull TextView questionBankName, @NonNull CardView subjectLibrary,
            @NonNull TextView topicType) {
        this.rootView = rootView;
        this.choose = choose;
        this.number = number;
        this.questionBankName = questionBankName;
        this.subjectLibrary = subjectLibrary;
        this.topicType = topicType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChoiceQuestionItmBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root's layout_width and layout_height from the XML are not turned into
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChoiceQuestionItmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater always gets attach false so it returns the layout root; attachToParent is
        // honoured by the addView call instead.
        View root = inflater.inflate(R.layout.choice_question_itm, parent, false);
        if (attachToParent) {
            // parent is marked Nullable, but this call needs it to be non-null whenever
            // attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChoiceQuestionItmBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Lookups follow field order: choose, number, question_bank_name, subject_library,
            // topic_type.
            id = R.id.choose;
            ImageView choose = rootView.findViewById(id);
            if (choose == null) {
                break missingId;
            }

            id = R.id.number;
            TextView number = rootView.findViewById(id);
            if (number == null) {
                break missingId;
            }

            id = R.id.question_bank_name;
            TextView questionBankName = rootView.findViewById(id);
            if (questionBankName == null) {
                break missingId;
            }

            id = R.id.subject_library;
            CardView subjectLibrary = rootView.findViewById(id);
            if (subjectLibrary == null) {
                break missingId;
            }

            id = R.id.topic_type;
            TextView topicType = rootView.findViewById(id);
            if (topicType == null) {
                break missingId;
            }

            // The LinearLayout cast runs last, so a root of another type shows up as
            // ClassCastException only after all five children are found.
            return new ChoiceQuestionItmBinding((LinearLayout) rootView, choose, number, questionBankName,
                    subjectLibrary, topicType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
