/*
 * Epoxy model for one display tag. It extends DisplayTagHolder with chainable setters for the tag,
 * its click listener, four lifecycle listeners, and the id, layout, visibility and span settings.
 * Each setter that changes model state calls onMutation before it assigns, so Epoxy can detect a
 * change made after the model was added to a controller; addTo and the pre- and post-bind hooks
 * check for this. equals and hashCode compare the tag by value but compare listeners only by
 * whether they are set. reset clears every field so the same instance can be filled again.
 */
package com.syrinia.gamelauncher.ui.forum.tags;

import androidx.annotation.LayoutRes;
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
import com.syrinia.gamelauncher.ui.forum.chat.view.GameTag;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class DisplayTagHolder_ extends DisplayTagHolder
        implements GeneratedModel<DisplayTagHolder.ViewHolder>, DisplayTagHolderBuilder {
    /**
     * Called from handlePostBind after each bind, with this model, the holder and the adapter
     * position.
     */
    private OnModelBoundListener<DisplayTagHolder_, DisplayTagHolder.ViewHolder> onBindListener;

    /**
     * Called from unbind, after the base class has finished unbinding the holder.
     */
    private OnModelUnboundListener<DisplayTagHolder_, DisplayTagHolder.ViewHolder> onUnbindListener;

    /**
     * Receives visibility state changes before the base class handles them.
     */
    private OnModelVisibilityStateChangedListener<DisplayTagHolder_, DisplayTagHolder.ViewHolder>
            onVisibilityStateChangedListener;

    /**
     * Receives visibility percentage changes before the base class handles them.
     */
    private OnModelVisibilityChangedListener<DisplayTagHolder_, DisplayTagHolder.ViewHolder>
            onVisibilityChangedListener;

    public DisplayTagHolder_() {
        super();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's current state on the controller so that later
        // validateStateHasNotChangedSinceAdded calls can tell whether a setter ran after the add.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DisplayTagHolder_)) {
            return false;
        }
        // The base model's fields are checked first, so two models with different ids stay unequal
        // even when they hold the same tag.
        if (!super.equals(o)) {
            return false;
        }
        DisplayTagHolder_ that = (DisplayTagHolder_) o;
        // Listeners count only by presence. Replacing one non-null lambda with another does not
        // make two models unequal, so that change alone does not cause a rebind.
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) !=
                (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        // The tag is compared with GameTag.equals, and two null tags count as equal.
        if (gameTag != null ? !gameTag.equals(that.gameTag) : that.gameTag != null) {
            return false;
        }
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes in the same fields that equals checks, so equal models hash alike. For example,
        // with a base hash of 0, only onBindListener set and a null tag, the result is 1
        // multiplied by 31 five times, which is 28629151. Int overflow simply wraps.
        int _result = super.hashCode();
        _result = 31 * _result + (onBindListener != null ? 1 : 0);
        _result = 31 * _result + (onUnbindListener != null ? 1 : 0);
        _result = 31 * _result + (onVisibilityStateChangedListener != null ? 1 : 0);
        _result = 31 * _result + (onVisibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + (gameTag != null ? gameTag.hashCode() : 0);
        _result = 31 * _result + (listener != null ? 1 : 0);
        return _result;
    }

    @Override
    public String toString() {
        // Only the tag is printed here, followed by the base model's own text.
        return "DisplayTagHolder_{" +
                "gameTag=" + gameTag +
                "}" + super.toString();
    }

    @Override
    protected com.syrinia.gamelauncher.ui.forum.tags.DisplayTagHolder.ViewHolder
    createNewHolder(android.view.ViewParent parent) {
        // The parent is not used, and the holder's views are attached later when Epoxy binds it.
        return new com.syrinia.gamelauncher.ui.forum.tags.DisplayTagHolder.ViewHolder();
    }

    @Override
    public DisplayTagHolder_ gameTag(GameTag gameTag) {
        // Must run before the assignment so that a model already added to a controller is caught
        // before its state changes.
        onMutation();
        this.gameTag = gameTag;
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Used unless layout() has set another resource.
        return R.layout.view_holder_display_tag;
    }

    @Override
    public void handlePostBind(
            final com.syrinia.gamelauncher.ui.forum.tags.DisplayTagHolder.ViewHolder object,
            int position
    ) {
        // The listener runs first, and the validation afterwards catches any change the listener
        // or the bind made to the model.
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded(
                "The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(
            final EpoxyViewHolder holder,
            com.syrinia.gamelauncher.ui.forum.tags.DisplayTagHolder.ViewHolder object,
            int position
    ) {
        // Catches setters that ran between addTo and this bind.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position);
    }

    /**
     * This override and the other one-line overrides below only narrow the return type, so a chain
     * of calls keeps the DisplayTagHolder_ type.
     */
    @Override
    public DisplayTagHolder_ hide() {
        super.hide();
        return this;
    }

    /**
     * Listener that triggered when user click on tag.
     *
     * @param listener clicked tag, Boolean - true to tag user clicked or
     * false to unClick
     */
    @Override
    public DisplayTagHolder_ listener(Function2<? super GameTag, ? super Boolean, Unit> listener) {
        // The new listener counts only by whether it is null in equals and hashCode.
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public DisplayTagHolder_ onBind(
            OnModelBoundListener<DisplayTagHolder_, com.syrinia.gamelauncher.ui.forum.tags.DisplayTagHolder.ViewHolder> listener) {
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    @Override
    public DisplayTagHolder_ onUnbind(
            OnModelUnboundListener<DisplayTagHolder_, com.syrinia.gamelauncher.ui.forum.tags.DisplayTagHolder.ViewHolder> listener) {
        onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    @Override
    public DisplayTagHolder_ reset() {
        // Clears this model's own fields before the base class resets id, layout and visibility,
        // so nothing from the previous use carries over.
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        gameTag = null;
        listener = null;
        super.reset();
        return this;
    }

    @Override
    public DisplayTagHolder_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public DisplayTagHolder_ show() {
        super.show();
        return this;
    }

    @Override
    public DisplayTagHolder_ spanSizeOverride(
            @Nullable
                    EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(
            com.syrinia.gamelauncher.ui.forum.tags.DisplayTagHolder.ViewHolder holder) {
        // The base unbind runs before the listener, so the listener sees a holder that is already
        // unbound.
        super.unbind(holder);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, holder);
        }
    }

    /**
     * Plain getter; unlike the setters, it does not call onMutation.
     */
    public GameTag gameTag() {
        return gameTag;
    }

    public Function2<? super GameTag, ? super Boolean, Unit> listener() {
        return listener;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int totalViewHeight, int totalViewWidth,
                                    com.syrinia.gamelauncher.ui.forum.tags.DisplayTagHolder.ViewHolder holder) {
        // The listener is notified before the base class handler for the same event.
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener
                    .onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth,
                            totalViewHeight, totalViewWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight,
                totalViewWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         com.syrinia.gamelauncher.ui.forum.tags.DisplayTagHolder.ViewHolder holder) {
        // As in onVisibilityChanged, the listener runs before the base handler.
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener
                    .onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public DisplayTagHolder_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public DisplayTagHolder_ onVisibilityChanged(
            OnModelVisibilityChangedListener<DisplayTagHolder_, com.syrinia.gamelauncher.ui.forum.tags.DisplayTagHolder.ViewHolder> listener) {
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public DisplayTagHolder_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DisplayTagHolder_, com.syrinia.gamelauncher.ui.forum.tags.DisplayTagHolder.ViewHolder> listener) {
        onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    /**
     * Each id overload hands its keys to the base model's id hashing and returns this model.
     */
    @Override
    public DisplayTagHolder_ id(long key) {
        super.id(key);
        return this;
    }

    @Override
    public DisplayTagHolder_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public DisplayTagHolder_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public DisplayTagHolder_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DisplayTagHolder_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public DisplayTagHolder_ id(@Nullable CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }
}
