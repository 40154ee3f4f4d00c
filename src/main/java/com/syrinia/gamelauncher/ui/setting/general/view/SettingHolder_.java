/*
 * Epoxy model for one setting row. It extends SettingHolder, sets that class's settingItem and
 * listener through fluent builder methods, and adds optional bind, unbind and visibility
 * listeners. The setters written in this class call onMutation first, so Epoxy can detect changes
 * made after the model was added. addTo snapshots the state, and handlePreBind and handlePostBind
 * check that it is unchanged. equals and hashCode feed Epoxy's diffing: they compare the setting
 * item by value but compare callbacks only by whether they are set. reset returns the model to an
 * empty state for reuse.
 */
package com.syrinia.gamelauncher.ui.setting.general.view;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syrinia.gamelauncher.R;
import com.syrinia.gamelauncher.model.setting.SettingItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SettingHolder_ extends SettingHolder implements GeneratedModel<SettingHolder.ViewHolder>, SettingHolderBuilder {
    /**
     * Optional callbacks set through the builder, where null means none; only whether each is null
     * counts in equals and hashCode.
     */
    public OnModelBoundListener<SettingHolder_, ViewHolder> onBindListener_epoxyGeneratedModel;
    public OnModelUnboundListener<SettingHolder_, ViewHolder> onUnbindListener_epoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener<SettingHolder_, ViewHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    public OnModelVisibilityChangedListener<SettingHolder_, ViewHolder> onVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // After the superclass adds the model, addWithDebugValidation snapshots its state so
        // handlePreBind and handlePostBind can detect later changes.
        addWithDebugValidation(controller);
    }

    @Override
    public void unbind(ViewHolder holder) {
        // SettingHolder's own unbind logic runs first, then the optional unbind listener.
        super.unbind(holder);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // Layout used when no other layout is set through layout().
        return R.layout.view_holder_setting;
    }

    @Override
    public SettingHolder_ settingItem(@NonNull SettingItem settingItem) {
        // Called before the change, so a mutation of a model already added to a controller is
        // caught; the other setters below follow the same pattern.
        onMutation();
        super.setSettingItem(settingItem);
        return this;
    }

    @Override
    public SettingHolder_ listener(@NonNull Function1<? super SettingItem, Unit> listener) {
        onMutation();
        super.setListener(listener);
        return this;
    }

    @Override
    public SettingHolder_ onBind(OnModelBoundListener<SettingHolder_, ViewHolder> listener) {
        onMutation();
        this.onBindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SettingHolder_ onUnbind(OnModelUnboundListener<SettingHolder_, ViewHolder> listener) {
        onMutation();
        this.onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SettingHolder_ onVisibilityChanged(
            OnModelVisibilityChangedListener<SettingHolder_, ViewHolder> listener) {
        onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SettingHolder_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SettingHolder_, ViewHolder> listener) {
        onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, ViewHolder holder) {
        // The external visibility listener fires before SettingHolder's own handling and receives
        // the same percentages and pixel sizes.
        if (onVisibilityChangedListener_epoxyGeneratedModel != null)
            onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ViewHolder holder) {
        // Same order as above: the listener first, then the superclass.
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null)
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public SettingHolder_ reset() {
        // Every value set through this class goes back to null before the superclass resets its
        // own state, so a reused instance keeps no item or listener from earlier use.
        this.onBindListener_epoxyGeneratedModel = null;
        this.onUnbindListener_epoxyGeneratedModel = null;
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setSettingItem(null);
        super.setListener(null);

        super.reset();
        return this;
    }

    @Override
    public SettingHolder_ hide() {
        // Visibility and span overrides delegate to EpoxyModel and only narrow the return type so
        // chained builder calls keep this class.
        super.hide();
        return this;
    }

    @Override
    public SettingHolder_ show() {
        super.show();
        return this;
    }

    @Override
    public SettingHolder_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SettingHolder_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Models of any other class, plain SettingHolder included, are never equal to this one.
        if (!(o instanceof SettingHolder_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SettingHolder_ that = (SettingHolder_) o;
        // Listeners count only by presence, so two models with different lambdas but the same item
        // are equal, and diffing does not rebind a row just because a fresh callback was created.
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // The setting item is compared by value; both being null also counts as equal.
        if (getSettingItem() != null ? !getSettingItem().equals(that.getSettingItem()) : that.getSettingItem() != null) {
            return false;
        }
        // The click listener likewise counts only by whether it is set.
        if ((getListener() == null) != (that.getListener() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals so that equal models hash alike: each listener adds 1 when set and 0
        // otherwise. For example, with only the click listener set, the last step gives 31 times
        // the running value plus 1, whichever lambda it holds.
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getSettingItem() != null ? getSettingItem().hashCode() : 0);
        result = 31 * result + (getListener() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the setting item is printed here, with the superclass string appended after it.
        return "SettingHolder_{" +
                "settingItem=" + getSettingItem() +
                "}" + super.toString();
    }

    @Override
    public ViewHolder createNewHolder(ViewParent p0) {
        // The parent is ignored; the new holder gets its views later from Epoxy.
        return new ViewHolder();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, ViewHolder holder, final int position) {
        // Compares the current state with the snapshot taken in addTo before the row is bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(ViewHolder holder, int position) {
        // The bind listener runs before the check, so a listener that alters the model fails the
        // validation for changes made during the bind call.
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public SettingHolder_ id(long id) {
        // The id overloads delegate to EpoxyModel and only narrow the return type so builder calls
        // keep chaining.
        super.id(id);
        return this;
    }

    @Override
    public SettingHolder_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SettingHolder_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SettingHolder_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SettingHolder_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2Varargs) {
        super.id(key1, key2Varargs);
        return this;
    }

    @Override
    public SettingHolder_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SettingHolder_ layout(@LayoutRes int layoutRes) {
        // Sets a layout for this instance in place of getDefaultLayout.
        super.layout(layoutRes);
        return this;
    }

    @NonNull
    public SettingItem settingItem() {
        // Reads back the values stored in SettingHolder without marking a mutation.
        return super.getSettingItem();
    }

    @NonNull
    public Function1<? super SettingItem, Unit> listener() {
        return super.getListener();
    }
}
