package unnamed;

/**
 * The splash ad position keys that AppOpenTracker hands to CustomSplashPositionUtil for each
 * app-open entry (icon, back, ball, widget, notification, uninstall …), cold and hot.
 */
public class EntryKeys {
    public static final EntryKeys instance = new EntryKeys();

    private final String entryPrimary = StringCrypt.decode(new byte[] {}, new byte[] {});
    private final String entrySecondary = StringCrypt.decode(new byte[] {}, new byte[] {});
    private final String entryTertiary = StringCrypt.decode(new byte[] {}, new byte[] {});
    private final String entryQuaternary = StringCrypt.decode(new byte[] {}, new byte[] {});
    private final String entryFifth = StringCrypt.decode(new byte[] {}, new byte[] {});
    private final String entrySixth = StringCrypt.decode(new byte[] {}, new byte[] {});
    private final String entrySeventh = StringCrypt.decode(new byte[] {}, new byte[] {});
    private final String entryEighth = StringCrypt.decode(new byte[] {}, new byte[] {});
    private final String entryNinth = StringCrypt.decode(new byte[] {}, new byte[] {});
    private final String entryTenth = StringCrypt.decode(new byte[] {}, new byte[] {});
    private final String entryEleventh = StringCrypt.decode(new byte[] {}, new byte[] {});
    private final String entryTwelfth = StringCrypt.decode(new byte[] {}, new byte[] {});
    private final String entryThirteenth = StringCrypt.decode(new byte[] {}, new byte[] {});
    private final String entryFourteenth = StringCrypt.decode(new byte[] {}, new byte[] {});

    private EntryKeys() {}

    public String getEntryPrimary() { return entryPrimary; }
    public String getEntrySecondary() { return entrySecondary; }
    public String getEntryTertiary() { return entryTertiary; }
    public String getEntryQuaternary() { return entryQuaternary; }
    public String getEntryFifth() { return entryFifth; }
    public String getEntrySixth() { return entrySixth; }
    public String getEntrySeventh() { return entrySeventh; }
    public String getEntryEighth() { return entryEighth; }
    public String getEntryNinth() { return entryNinth; }
    public String getEntryTenth() { return entryTenth; }
    public String getEntryEleventh() { return entryEleventh; }
    public String getEntryTwelfth() { return entryTwelfth; }
    public String getEntryThirteenth() { return entryThirteenth; }
    public String getEntryFourteenth() { return entryFourteenth; }
}
