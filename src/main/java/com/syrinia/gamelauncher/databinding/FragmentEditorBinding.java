/*
 * Inflates or wraps the editor layout and exposes its root LinearLayout with eight required
 * children: a close icon, a hint, a photo-edit icon, an input container, a progress bar, a save
 * button, an avatar and a username EditText. Both inflate overloads end in bind, which finds each
 * child by id in declaration order and constructs the binding only when none is missing. A missing
 * id makes bind throw a NullPointerException carrying that id's resource name.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrinia.gamelauncher.R;
import com.syrinia.widget.FontTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

public final class FragmentEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView editorClose;

  @NonNull
  public final FontTextView hint;

  @NonNull
  public final ImageView imageEditPhoto;

  @NonNull
  public final FrameLayout inputContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final SimpleDraweeView userAvatar;

  @NonNull
  public final EditText usernameEdit;

  private FragmentEditorBinding(@NonNull LinearLayout rootView, @NonNull ImageView editorClose,
      @NonNull FontTextView hint, @NonNull ImageView imageEditPhoto,
      @NonNull FrameLayout inputContainer, @NonNull ProgressBar progressBar,
      @NonNull MaterialButton saveButton, @NonNull SimpleDraweeView userAvatar,
      @NonNull EditText usernameEdit) {
    this.rootView = rootView;
    this.editorClose = editorClose;
    this.hint = hint;
    this.imageEditPhoto = imageEditPhoto;
    this.inputContainer = inputContainer;
    this.progressBar = progressBar;
    this.saveButton = saveButton;
    this.userAvatar = userAvatar;
    this.usernameEdit = usernameEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and no attach, so the
    // root gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false yields a detached view with LayoutParams
    // suited to that parent, and the branch below attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in declaration order and each break skips the constructor, so the throw reports
    // the earliest missing view in that order.
    missingId: {
      id = R.id.editorClose;
      ImageView editorClose = rootView.findViewById(id);
      if (editorClose == null) {
        break missingId;
      }

      id = R.id.hint;
      FontTextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.imageEditPhoto;
      ImageView imageEditPhoto = rootView.findViewById(id);
      if (imageEditPhoto == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      FrameLayout inputContainer = rootView.findViewById(id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      SimpleDraweeView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.username_edit;
      // usernameEdit must be an EditText or a subclass, so a different widget with username_edit
      // fails the implicit cast instead of reaching the missing-id error.
      EditText usernameEdit = rootView.findViewById(id);
      if (usernameEdit == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, and the cast needs the root to be a
      // LinearLayout.
      return new FragmentEditorBinding((LinearLayout) rootView, editorClose, hint, imageEditPhoto,
          inputContainer, progressBar, saveButton, userAvatar, usernameEdit);
    }
    // getResourceName maps the int id back to its package:type/name string, and the concatenated
    // text becomes the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
