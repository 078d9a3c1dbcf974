package unnamed;

/** Identifies a posted notification: the id and tag it is posted under. */
public class NotificationKey {
    public final int id;
    public final String tag;

    /** {@code type} names the kind of notification for metrics, which this build does not record. */
    public NotificationKey(int type, int id, String tag) {
        this.id = id;
        this.tag = tag;
    }
}
