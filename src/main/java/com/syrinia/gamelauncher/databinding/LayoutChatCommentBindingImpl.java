/*
 * Builds the chat comment binding from an inflated hierarchy: the public constructor has
 * mapBindings walk the views once into a six-slot array using the id table, and the private
 * constructor casts slots 1 to 5 for the superclass and keeps slot 0 as the root LinearLayout. The
 * only mutable state is dirtyFlags, guarded by the instance lock, which invalidateAll sets and
 * executeBindings clears.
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

import com.syrinia.gamelauncher.R;

/**
 * The layout binds no variables: the views are found once, by the slots below, and
 * executeBindings has nothing to set.
 */
public class LayoutChatCommentBindingImpl extends LayoutChatCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Slot 0 is the root; every view with an id has the slot after it.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.action, 1);
        viewIds.put(R.id.contentMessage, 2);
        viewIds.put(R.id.publishDate, 3);
        viewIds.put(R.id.separator, 4);
        viewIds.put(R.id.userName, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutChatCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is slot 0 for the root plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, viewIds));
    }
    private LayoutChatCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is tracked, so onFieldChange has nothing to
        // handle. The casts must follow the superclass parameter order, starting with the
        // ImageView for action.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag associates this binding with the root view.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 1.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
}
