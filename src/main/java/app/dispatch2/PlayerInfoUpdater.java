/*
 * Applies a new PlayerInfo to a controller or, as a Tasks continuation, removes a key from a
 * shared map. For a controller, incoming info is first merged with any info held back earlier.
 * While the controller's k is not empty, the result is held back again. Otherwise it is merged
 * into the current info o, and listeners get a reason only for each part that changed.
 */
package app.dispatch2;

import android.util.Pair;

import androidx.media3.common.util.Util;
import androidx.media3.session.PlayerInfo;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class PlayerInfoUpdater implements androidx.media3.session.h_2.a_2, Continuation {
    public final Object currentInfo;
    public final Object exclusions;

    public PlayerInfoUpdater(Object currentInfo, Object exclusions) {
        this.currentInfo = currentInfo;
        this.exclusions = exclusions;
    }

    @Override // androidx.media3.session.h_2.a_2
    public void b(androidx.media3.session.f_2 controller) {
        PlayerInfo playerInfo;
        PlayerInfo.BundlingExclusions bundlingExclusions;
        PlayerInfo info = (PlayerInfo) this.currentInfo;
        PlayerInfo.BundlingExclusions infoExclusions = (PlayerInfo.BundlingExclusions) this.exclusions;
        // A disconnected controller is skipped, and any held-back info stays as it is.
        if (!controller.isConnected()) {
            return;
        }
        if ((playerInfo = controller.D) != null && (bundlingExclusions = controller.E) != null) {
            Pair merged = androidx.media3.session.s_2.e(playerInfo, bundlingExclusions, info, infoExclusions, controller.v);
            PlayerInfo mergedInfo = (PlayerInfo) merged.first;
            infoExclusions = (PlayerInfo.BundlingExclusions) merged.second;
            info = mergedInfo;
        }
        // Cleared so that, when k is empty, the held info is consumed here and not merged a second
        // time later.
        controller.D = null;
        controller.E = null;
        if (!controller.k.isEmpty()) {
            controller.D = info;
            controller.E = infoExclusions;
            return;
        }
        PlayerInfo oldInfo = controller.o;
        Pair result = androidx.media3.session.s_2.e(oldInfo, PlayerInfo.BundlingExclusions.NONE, info, infoExclusions, controller.v);
        PlayerInfo newInfo = (PlayerInfo) result.first;
        controller.o = newInfo;
        Integer deviceVolume = null;
        // Each reason is null when its part is unchanged. For example, if both d and e equal the
        // old values, no discontinuity reason is sent; otherwise newInfo.f is sent.
        Integer discontinuityReason = (oldInfo.d.equals(info.d) && oldInfo.e.equals(info.e)) ? null : Integer.valueOf(newInfo.f);
        Integer mediaItemTransitionReason = !Util.areEqual(oldInfo.l(), newInfo.l()) ? Integer.valueOf(newInfo.b) : null;
        Integer timelineChangeReason = !oldInfo.j.equals(newInfo.j) ? Integer.valueOf(newInfo.k) : null;
        // deviceVolume carries newInfo.u when either u or t differs from the old info.
        if (oldInfo.u != newInfo.u || oldInfo.t != newInfo.t) {
            deviceVolume = Integer.valueOf(newInfo.u);
        }
        controller.I(oldInfo, newInfo, timelineChangeReason, deviceVolume, discontinuityReason, mediaItemTransitionReason);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        wj.l_2 deduplicator = (wj.l_2) this.currentInfo;
        String key = (String) this.exclusions;
        // Locks the deduplicator while removing the key, and returns the incoming task as the
        // continuation's result.
        synchronized (deduplicator) {
            deduplicator.b.remove(key);
        }
        return task;
    }
}
