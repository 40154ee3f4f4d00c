/*
 * Concrete binding for activity_post that keeps the postMessage editor and
 * PostViewModel.postMessage in step in both directions. A dirty-flag bitmask records what changed:
 * setting the view model, a LiveData change, or a full invalidate each set a bit and request a
 * rebind. executeBindings takes and clears the mask under the lock, re-reads the view model's
 * LiveData and writes the text. The inverse listener pushes the user's edits back into the
 * LiveData.
 */
package com.syrinia.gamelauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.syrinia.gamelauncher.ui.post.PostViewModel;
import com.facebook.drawee.view.SimpleDraweeView;
import com.syrinia.gamelauncher.R;

public class ActivityPostBindingImpl extends ActivityPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Maps view ids to slots in the bindings array; slots 2 to 16 are filled this way. Slots 0
        // and 1 (container and postMessage) are not listed, and those two views have their tags
        // cleared in the constructor.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(2131362204, 3);
        viewIds.put(2131361848, 4);
        viewIds.put(2131362623, 5);
        viewIds.put(2131362624, 6);
        viewIds.put(2131362201, 7);
        viewIds.put(2131362648, 8);
        viewIds.put(2131362649, 9);
        viewIds.put(2131362384, 10);
        viewIds.put(R.id.progressBar, 11);
        viewIds.put(com.syrinia.gamelauncher.R.id.bottomViewContainer, 12);
        viewIds.put(2131362202, 13);
        viewIds.put(2131362205, 14);
        viewIds.put(2131362021, 15);
        viewIds.put(2131362451, 16);
    }

    public ActivityPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, indices 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, viewIds));
    }
    private ActivityPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the postMessage LiveData, observed as local field 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (LinearLayout) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[15]
            , (ImageView) bindings[7]
            , (ImageView) bindings[13]
            , (ImageView) bindings[3]
            , (ImageView) bindings[14]
            , (SimpleDraweeView) bindings[10]
            , (EditText) bindings[1]
            , (ProgressBar) bindings[11]
            , (EpoxyRecyclerView) bindings[16]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (SimpleDraweeView) bindings[8]
            , (TextView) bindings[9]
            );
        this.container.setTag(null);
        this.postMessage.setTag(null);
        setRootTag(root);
        // Sets flag 0x4, so the first executeBindings both writes the text and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is enough because executeBindings tests the
                // whole 0x7 mask for the text.
                dirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Only id 1 ("viewModel") is accepted; any other id returns false.
        if (1 == variableId) {
            setViewModel((PostViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PostViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as replaced, so the next pass re-reads its LiveData.
            dirtyFlags |= 0x2L;
        }
        // 1 is the binding id of "viewModel"
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPostMessage((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPostMessage(MutableLiveData<String> ViewModelPostMessage, int fieldId) {
        // 0 is the binding id of "_all"
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PostViewModel viewModel = mViewModel;
        String ViewModelPostMessageGet = null;
        LiveData<String> viewModelPostMessage = null;

        // 0x7 covers all three bits. For example, a mask of 0x1 (LiveData changed) re-reads the
        // value and resets the text, and 0x4 additionally installs the watcher.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.postMessage
                    viewModelPostMessage = viewModel.getPostMessage();
                }
                // Moves field 0's observer to the current LiveData, or to null when there is no
                // view model, so a replaced view model's old LiveData stops triggering this
                // binding.
                updateLiveDataRegistration(0, viewModelPostMessage);

                if (viewModelPostMessage != null) {
                    // read viewModel.postMessage.get()
                    ViewModelPostMessageGet = viewModelPostMessage.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The text is null when there is no view model, no LiveData, or no value yet.
            TextViewBindingAdapter.setText(this.postMessage, ViewModelPostMessageGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher is installed only on the invalidate pass (bit 0x4), not on every rebind.
            TextViewBindingAdapter.setTextWatcher(this.postMessage, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, postMessageandroidTextAttrChanged);
        }
    }

    // two-way binding: writes the edited text back into viewModel.postMessage
    private InverseBindingListener postMessageandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each user edit. With a null view model or a null LiveData, the edit is not
            // written anywhere.
            String text = TextViewBindingAdapter.getTextString(postMessage);
            PostViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.postMessage
            MutableLiveData<String> viewModelPostMessage = null;
            // viewModel.postMessage != null
            boolean viewModelPostMessageJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPostMessage = viewModel.getPostMessage();

                viewModelPostMessageJavaLangObjectNull = (viewModelPostMessage) != (null);
                if (viewModelPostMessageJavaLangObjectNull) {
                    viewModelPostMessage.setValue(text);
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites this with 0x4.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.postMessage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
