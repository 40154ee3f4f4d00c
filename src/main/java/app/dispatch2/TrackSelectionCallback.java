/*
 * Serves two unrelated callbacks through one owner field and one int. For a session stub, b
 * replaces items at positions resolved from the index with the given list. For a track selection
 * dialog, onTracksSelected rewrites the player's track selection parameters for the track type
 * held in the index.
 */
package app.dispatch2;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.session.MediaSession;
import androidx.media3.session.PlayerWrapper;
import androidx.media3.ui.TrackSelectionDialogBuilder;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class TrackSelectionCallback implements androidx.media3.session.q_2.c_2, TrackSelectionDialogBuilder.DialogCallback {
    public final int index;
    public final Object owner;

    public TrackSelectionCallback(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override // androidx.media3.session.q_2.c_2
    public void b(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo, List list) {
        androidx.media3.session.q_2 sessionStub = (androidx.media3.session.q_2) this.owner;
        int size = list.size();
        int index = this.index;
        // A single item goes through replaceMediaItem. Any other count, including zero, replaces
        // the range from f(index) to f(index + 1) with the whole list.
        if (size == 1) {
            playerWrapper.replaceMediaItem(sessionStub.f(index, controllerInfo, playerWrapper), (MediaItem) list.get(0));
        } else {
            playerWrapper.replaceMediaItems(sessionStub.f(index, controllerInfo, playerWrapper), sessionStub.f(index + 1, controllerInfo, playerWrapper), list);
        }
    }

    @Override // androidx.media3.ui.TrackSelectionDialogBuilder.DialogCallback
    public void onTracksSelected(boolean disabled, Map map) {
        Player player = (Player) this.owner;
        // Unless the player reports command 29 as available, the selection is ignored and nothing
        // changes.
        if (player.isCommandAvailable(29)) {
            TrackSelectionParameters.Builder buildUpon = player.getTrackSelectionParameters().buildUpon();
            int trackType = this.index;
            buildUpon.setTrackTypeDisabled(trackType, disabled);
            // Old overrides for this type are cleared before the chosen ones are added, so
            // afterwards only the dialog's choices apply to that type.
            buildUpon.clearOverridesOfType(trackType);
            for (TrackSelectionOverride trackSelectionOverride : (Collection<TrackSelectionOverride>) map.values()) {
                buildUpon.addOverride(trackSelectionOverride);
            }
            player.setTrackSelectionParameters(buildUpon.build());
        }
    }
}
