package unnamed;

/** Implemented by the settings screen that owns the incognito reauth preference. */
public interface ReauthListener {
    /** The user clicked the summary of the disabled preference. */
    void onSummaryClicked();
}
