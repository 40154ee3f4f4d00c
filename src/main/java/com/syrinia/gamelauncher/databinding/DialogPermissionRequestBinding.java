/*
 * Inflates or wraps the permission request dialog layout and hands back its root LinearLayout with
 * four required child views. Both inflate overloads end in bind, which looks each child up by id
 * in a fixed order and either builds the binding or throws naming the first id it could not find.
 * The content id comes from the core module's R, while the other three come from the app's R.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrinia.core.R;
import com.syrinia.widget.FontTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

public final class DialogPermissionRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView content;

  @NonNull
  public final MaterialButton givePermission;

  @NonNull
  public final SimpleDraweeView img;

  @NonNull
  public final FontTextView title;

  private DialogPermissionRequestBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView content, @NonNull MaterialButton givePermission,
      @NonNull SimpleDraweeView img, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.givePermission = givePermission;
    this.img = img;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the layout_ attributes on the layout's root, so sizing
    // set there only takes effect through the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams, and addView below
    // does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(com.syrinia.gamelauncher.R.layout.dialog_permission_request,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this block with id still set to the id just tried, so control
    // skips the return and reaches the throw.
    missingId: {
      id = R.id.content;
      FontTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = com.syrinia.gamelauncher.R.id.give_permission;
      MaterialButton givePermission = rootView.findViewById(id);
      if (givePermission == null) {
        break missingId;
      }

      id = com.syrinia.gamelauncher.R.id.img;
      SimpleDraweeView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = com.syrinia.gamelauncher.R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and any other type fails this cast with
      // ClassCastException.
      return new DialogPermissionRequestBinding((LinearLayout) rootView, content, givePermission,
          img, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
