package com.syrinia.gamelauncher.ui.forum.tags;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syrinia.gamelauncher.ui.forum.chat.view.GameTag;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A contract to ensure all required methods are set on a model before it is built.
 */
public interface DisplayTagHolderBuilder {

    /**
     * Loads data tag.
     *
     * @param gameTag [GameTag] data tag to be displayed
     */
    DisplayTagHolderBuilder gameTag(GameTag gameTag);

    /**
     * Listener that triggered when user click on tag.
     *
     * @param listener clicked tag, Boolean - true to tag user clicked or
     * false to unClick
     */
    DisplayTagHolderBuilder listener(Function2<? super GameTag, ? super Boolean, Unit> listener);
    /**
     * Set a hash code value for the id value generated. Useful for when we have multiple models that have states that
     * we want kept track of separately (as tem view state is maintained by id), but the data they display may be the
     * same.
     *
     * @param key the value to add to the hash code generated for the id
     */
    DisplayTagHolderBuilder id(long key);

    /**
     * Set a hash code value for the id value generated. Useful for when we have multiple models that have states that
     * we want kept track of separately (as tem view state is maintained by id), but the data they display may be the
     * same.
     *
     * @param key1 the first value to add to the hash code generated for the id
     * @param key2 the second value to add to the hash code generated for the id
     */
    DisplayTagHolderBuilder id(long key1, long key2);

    /**
     * Id.
     *
     * @param id the id for this model
     */
    DisplayTagHolderBuilder id(@Nullable CharSequence id);

    /**
     * Id.
     *
     * @param id the id for this model
     * @param idSuffix value to append to the computed id to add further uniqueness
     */
    DisplayTagHolderBuilder id(@Nullable CharSequence id, long idSuffix);

    /**
     * Id.
     *
     * @param id the id for this model
     * @param idSuffixes Array of Strings to append to the computed id to add further uniqueness. The order of the
     * suffixes is the order they are applied.
     */
    DisplayTagHolderBuilder id(@Nullable CharSequence id, @Nullable CharSequence... idSuffixes);

    /**
     * Id.
     *
     * @param ids the id for this model
     */
    DisplayTagHolderBuilder id(@Nullable Number... ids);

    /**
     * Layout.
     *
     * @param layoutRes the layout for this model
     */
    DisplayTagHolderBuilder layout(@LayoutRes int layoutRes);

    /**
     * Registers a callback that runs after a holder is bound, before the model checks that it was
     * not changed during binding. Passing null clears it.
     */
    DisplayTagHolderBuilder onBind(
            OnModelBoundListener<DisplayTagHolder_, DisplayTagHolder.ViewHolder> onModelBoundListener
    );

    /**
     * Registers a callback that runs after the base unbind logic, with the holder that was
     * released.
     */
    DisplayTagHolderBuilder onUnbind(
            OnModelUnboundListener<DisplayTagHolder_, DisplayTagHolder.ViewHolder> onModelUnboundListener
    );

    /**
     * Registers a callback for visibility state changes. It runs before the base class handles the
     * same event.
     */
    DisplayTagHolderBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DisplayTagHolder_, DisplayTagHolder.ViewHolder>
                    onModelVisibilityStateChangedListener
    );

    /**
     * Registers a callback for visible-percentage changes. It receives the visible height and
     * width percentages and the full view size, and runs before the base class handling.
     */
    DisplayTagHolderBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<DisplayTagHolder_, DisplayTagHolder.ViewHolder>
                    onModelVisibilityChangedListener
    );

    /**
     * A null callback is accepted and passed on to the base model unchanged.
     */
    DisplayTagHolderBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
