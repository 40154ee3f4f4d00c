/*
 * A comparator whose type, fixed at construction, selects one of two orderings. Type 0 compares
 * LinkifyCompat.b_2 entries by c and d. Every other type orders in-app messaging campaigns.
 * Passing elements of the wrong class for the chosen type throws ClassCastException during
 * sorting.
 */
package app.sort;

import androidx.core.text.util.LinkifyCompat;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import java.util.Comparator;

public final  class PriorityComparator
        implements Comparator {

    public final int type;

    public PriorityComparator(final int n) {
        this.type = n;
    }


    @Override
    public final int compare(final Object o, final Object o2) {
        final int type = this.type;
        final int greater = 1;
        int result;
        switch (type) {
            case 0: {
                // ascending by c, ties ordered by d descending
                final LinkifyCompat.b_2 first = (LinkifyCompat.b_2) o;
                final LinkifyCompat.b_2 second = (LinkifyCompat.b_2) o2;
                final int firstC = first.c;
                final int secondC = second.c;
                if (firstC < secondC) {
                    result = -1;
                } else if (firstC <= secondC) {
                    result = Integer.compare(second.d, first.d);
                } else {
                    result = greater;
                }
                break;
            }default: {
                // test campaigns first, then by priority value
                final CampaignProto.ThickContent thickContent = (CampaignProto.ThickContent) o;
                final CampaignProto.ThickContent thickContent2 = (CampaignProto.ThickContent) o2;
                final boolean firstIsTest = thickContent.getIsTestCampaign();
                final boolean secondIsTest = thickContent2.getIsTestCampaign();
                if ((firstIsTest) && (!secondIsTest)) {
                    result = -1;
                } else if ((!secondIsTest) || (firstIsTest)) {
                    result = Integer.compare(thickContent.getPriority().getValue(), thickContent2.getPriority().getValue());
                } else {
                    result = greater;
                }
            }
        }
        return result;
    }
}
