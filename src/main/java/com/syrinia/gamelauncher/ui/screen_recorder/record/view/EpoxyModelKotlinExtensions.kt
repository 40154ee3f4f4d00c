/*
 * DSL helpers that let an EpoxyController add an EmptyRecordHolder or RecordHolder row in one
 * call: each one builds the generated model, runs the initializer on it, then adds the model.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record.view

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.emptyRecordHolder(modelInitializer: EmptyRecordHolderBuilder.() -> Unit
) = EmptyRecordHolder_().apply { modelInitializer() }
        .addTo(this)
        
inline fun EpoxyController.recordHolder(modelInitializer: RecordHolderBuilder.() -> Unit
) = RecordHolder_().apply { modelInitializer() }
        .addTo(this)
