/*
 * Turns an inflated network state layout into its binding: mapBindings fills a four-slot array
 * from the id table, and the private constructor casts slots 1 to 3 to TextView, ProgressBar and
 * Button for the superclass and keeps slot 0 as the root LinearLayout. No variables are bound, so
 * rebinding only clears a single dirty flag.
 */
package com.syrinia.gamelauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
public class LayoutNetworkStateBindingImpl extends LayoutNetworkStateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Slot 0 is the root; every view with an id has the slot after it.
        viewIds = new SparseIntArray();
        // Example: errorMsg is slot 1, so bindings[1] becomes the errorMsg field; changing a
        // number here requires changing the matching index below.
        viewIds.put(R.id.errorMsg, 1);
        viewIds.put(R.id.progressBar, 2);
        viewIds.put(R.id.retryButton, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutNetworkStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, viewIds));
    }
    private LayoutNetworkStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ProgressBar) bindings[2]
            , (Button) bindings[3]
            );
        // A root of any type other than LinearLayout fails this cast with ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests a first binding pass once every field is set.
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
        // Rejects every variable id by returning false.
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
