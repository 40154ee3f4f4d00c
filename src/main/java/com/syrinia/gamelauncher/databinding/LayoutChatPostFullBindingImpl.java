/*
 * Fills the full post binding from its inflated views: mapBindings walks the hierarchy once into
 * an eleven-slot array keyed by the id table, and the private constructor casts slots 1 to 10 into
 * the superclass fields while slot 0 stays as the root LinearLayout. No variable or observable is
 * bound, so the binding's whole state is one dirty flag.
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
public class LayoutChatPostFullBindingImpl extends LayoutChatPostFullBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Slot 0 is the root; every view with an id has the slot after it.
        viewIds = new SparseIntArray();
        // Numbering differs from the chat post table because there is no commentText; here
        // gameName is slot 2 and photoInPost slot 6, and these must match the bindings indexes in
        // the private constructor.
        viewIds.put(R.id.commentActionContainer, 1);
        viewIds.put(R.id.gameName, 2);
        viewIds.put(R.id.icLike, 3);
        viewIds.put(R.id.likeActionContainer, 4);
        viewIds.put(R.id.likeCount, 5);
        viewIds.put(R.id.photoInPost, 6);
        viewIds.put(R.id.postMessage, 7);
        viewIds.put(R.id.publishDate, 8);
        viewIds.put(R.id.userAvatar, 9);
        viewIds.put(R.id.userName, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutChatPostFullBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: slot 0 for the root and ten for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, viewIds));
    }
    private LayoutChatPostFullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (SimpleDraweeView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (SimpleDraweeView) bindings[9]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so all fields are set before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices since there is nothing else to track.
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
        // Nothing is observed, so a change notice never applies and false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * The all-ones start value is replaced by 1 when the constructor calls invalidateAll.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
}
