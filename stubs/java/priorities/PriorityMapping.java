// Stand-in for the transport runtime's PriorityMapping: priority to the number stored in the database.
package priorities;

import transportmodel.EventPriority;

public final class PriorityMapping {
    public static int toValue(EventPriority priority) {
        return priority.ordinal();
    }
}
