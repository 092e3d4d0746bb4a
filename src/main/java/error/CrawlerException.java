package error;

/** A crawler's failure. */
public class CrawlerException extends Exception {
}
