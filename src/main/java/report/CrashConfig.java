package report;

/** The crash screen's settings; a restart opens the app's launcher activity. */
public class CrashConfig {
}
