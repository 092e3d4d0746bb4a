package present;

/** A page that shows one category of a site. */
public interface CategoryHost {
}
