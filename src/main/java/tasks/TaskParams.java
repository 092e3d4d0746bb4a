package tasks;

/** The animation that values are being parsed for. */
public class TaskParams {
}
