/*
 * Builds the chat post binding from an inflated hierarchy in one pass: mapBindings fills a
 * twelve-slot array using the id table below, and the private constructor casts slots 1 to 11 into
 * the superclass fields and keeps slot 0 as the LinearLayout root. With no variables and no
 * watched fields, the only state is one dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package com.syrinia.gamelauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrinia.gamelauncher.R;

/**
 * The layout binds no variables: the views are found once, by the slots below, and
 * executeBindings has nothing to set.
 */
public class LayoutChatPostBindingImpl extends LayoutChatPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Slot 0 is the root; every view with an id has the slot after it.
        viewIds = new SparseIntArray();
        // Each slot here is the index the private constructor reads back; for example
        // R.id.photoInPost maps to 7, mapBindings stores that view in bindings[7], and the
        // constructor casts it to SimpleDraweeView for photoInPost.
        viewIds.put(R.id.commentActionContainer, 1);
        viewIds.put(R.id.commentText, 2);
        viewIds.put(R.id.gameName, 3);
        viewIds.put(R.id.icLike, 4);
        viewIds.put(R.id.likeActionContainer, 5);
        viewIds.put(R.id.likeCount, 6);
        viewIds.put(R.id.photoInPost, 7);
        viewIds.put(R.id.postMessage, 8);
        viewIds.put(R.id.publishDate, 9);
        viewIds.put(R.id.userAvatar, 10);
        viewIds.put(R.id.userName, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutChatPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 plus the eleven ids in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, viewIds));
    }
    private LayoutChatPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (SimpleDraweeView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (SimpleDraweeView) bindings[10]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag left on the root, then setRootTag ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is accepted, so every id yields false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    private  long dirtyFlags = 0xffffffffffffffffL;
}
