/*
 * Binds the fragment_curriculum_details layout, whose root is a NestedScrollView. inflate builds
 * the tree and delegates to bind. bind resolves one ShapeableImageView and three text views by ID
 * and stores them in public final fields. The first ID not found ends the lookups with a
 * NullPointerException naming it.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talviria.qadx.R;

/**
 * Exposes the four views as final fields so callers reach them without lookups; getRoot supplies
 * the scroll container to attach to a host.
 */
public final class FragmentCurriculumDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShapeableImageView ivTeacherIcon;

  @NonNull
  public final AppCompatTextView tvCurriculumCharacteristic;

  @NonNull
  public final AppCompatTextView tvCurriculumProfiles;

  @NonNull
  public final AppCompatTextView tvTeacherProfiles;

  /**
   * Private so that every instance is built by bind with views already checked for presence.
   */
  private FragmentCurriculumDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeableImageView ivTeacherIcon,
      @NonNull AppCompatTextView tvCurriculumCharacteristic,
      @NonNull AppCompatTextView tvCurriculumProfiles,
      @NonNull AppCompatTextView tvTeacherProfiles) {
    this.rootView = rootView;
    this.ivTeacherIcon = ivTeacherIcon;
    this.tvCurriculumCharacteristic = tvCurriculumCharacteristic;
    this.tvCurriculumProfiles = tvCurriculumProfiles;
    this.tvTeacherProfiles = tvTeacherProfiles;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurriculumDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurriculumDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that the root view itself, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_curriculum_details, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurriculumDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips the constructor call and leaves id holding the ID
    // whose lookup returned null.
    missingId: {
      id = R.id.iv_teacher_icon;
      ShapeableImageView ivTeacherIcon = rootView.findViewById(id);
      if (ivTeacherIcon == null) {
        break missingId;
      }

      id = R.id.tv_curriculum_characteristic;
      AppCompatTextView tvCurriculumCharacteristic = rootView.findViewById(id);
      if (tvCurriculumCharacteristic == null) {
        break missingId;
      }

      id = R.id.tv_curriculum_profiles;
      AppCompatTextView tvCurriculumProfiles = rootView.findViewById(id);
      if (tvCurriculumProfiles == null) {
        break missingId;
      }

      id = R.id.tv_teacher_profiles;
      AppCompatTextView tvTeacherProfiles = rootView.findViewById(id);
      if (tvTeacherProfiles == null) {
        break missingId;
      }

      // Assumes the root element is a NestedScrollView; another root type causes
      // ClassCastException.
      return new FragmentCurriculumDetailsBinding((NestedScrollView) rootView, ivTeacherIcon,
          tvCurriculumCharacteristic, tvCurriculumProfiles, tvTeacherProfiles);
    }
    // Resolves the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
