package listener;

/** Told when a media period is prepared. */
public interface PeriodListener {
}
