/*
 * Collection categories that map the numeric type codes 1 to 5 to string resource ids for their
 * labels.
 */
package app.model;

import com.dratavia.dolphin.rg.R;

public enum CollectionType2 {
    Flash(1, R.string.collection_flash),
    PartyBuilding(2, R.string.collection_party_building),
    Activity(3, R.string.collection_activity),
    /**
     * Policy and Service use label resources whose names differ from the constant names.
     */
    Policy(4, R.string.policy_interpretation),
    Service(5, R.string.service_alliance);

    private final int type;
    private final int desc;

    CollectionType2(int type, int desc) {
        this.type = type;
        this.desc = desc;
    }

    public final int getDesc() {
        return desc;
    }

    public final int getType() {
        return type;
    }
}
